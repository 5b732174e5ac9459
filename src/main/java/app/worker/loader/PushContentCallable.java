/*
 * Reads every profile field from the stored User at call() time and returns the ApolloCall the
 * worker's repository creates for the mutation. Slots the profile does not fill go in as
 * Input.absent(), which Apollo leaves out of the request, while the profile's own values use
 * fromNullable, which sends them even when null.
 */
package app.worker.loader;

import com.lorredex.apis.workers.EditProfileWorker;

import app.content.model.UserProfileRequest;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.Utils;
import app.content.model.UserRole;
import app.content.model.Keyword2;
import app.graphql.SaveUserProfileMutation;
import app.profile.model.User;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Sends one SaveUserProfileMutation built from the stored profile's handle, picture, about text,
 * full name and website.
 */
public final class PushContentCallable implements Callable<Object> {
        public final User profileProvider;
        public final EditProfileWorker worker;

        @Override
        public Object call() {
            // userHandle and userEntity must be non-null, or the reads below throw
            // NullPointerException.
            final User profile = profileProvider;
            // These six absent inputs fill the request's remaining slots; their positions in the
            // constructor below decide which fields they cover.
            Input<String> absentText = Input.absent();
            Input<UserRole> absentUserType = Input.absent();
            Input<List<Keyword2>> absentKeywords = Input.absent();
            Input<Integer> absentNumber = Input.absent();
            Input<String> absentSecondText = Input.absent();
            Input<String> absentThirdText = Input.absent();
            Input<String> handleTextInput = Input.fromNullable(profile.userHandle.handleText);
            Input<String> pictureInput = Input.fromNullable(profile.userHandle.profileImgUrl);
            Input<String> aboutInput = Input.fromNullable(profile.userHandle.aboutYou);
            Input<String> fullNameInput = Input.fromNullable(profile.userHandle.fullName);
            Input<String> websiteInput = Input.fromNullable(profile.userHandle.website);
            // Ids go in as decimal strings, for example userId 7 becomes "7".
            String userId = String.valueOf(profile.userEntity.userId);
            Utils.checkNotNull(userId, "userId == null");
            String handleId = Utils.checkNotNull(String.valueOf(profile.userHandle.handleId), "handleId == null");
            // Order is positional: user id, handle id, handle text, picture, an absent slot,
            // about, website, full name, then the five remaining absent slots; swapping two inputs
            // of the same type would still compile and send values to the wrong fields.
            UserProfileRequest request = new UserProfileRequest(userId, handleId, handleTextInput, pictureInput, absentText,
                    aboutInput, websiteInput, fullNameInput, absentUserType, absentKeywords, absentNumber,
                    absentSecondText, absentThirdText);
            SaveUserProfileMutation mutation = new SaveUserProfileMutation(Input.fromNullable(request));
            return worker.getRepository().mutate(mutation);
        }

        public PushContentCallable(User profileProvider, EditProfileWorker worker) {
            this.profileProvider = profileProvider;
            this.worker = worker;
        }
    }
