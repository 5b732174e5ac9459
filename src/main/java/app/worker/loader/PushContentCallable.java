package app.worker.loader;

import com.lorredex.apis.workers.EditProfileWorker;

import app.content.model.UserProfileRequest;
import app.content.model.UserRole;
import app.content.model.Keyword2;
import app.graphql.SaveUserProfileMutation;
import app.profile.model.User;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Sends one SaveUserProfileMutation built from the stored profile's pen name, bio, location, full
 * name and website.
 */
public final class PushContentCallable implements Callable<Object> {
        public final User profileProvider;
        public final EditProfileWorker worker;

        @Override
        public Object call() {
            final User profile = profileProvider;
            // These six values fill the request slots that this call does not set from the
            // profile.
            i.a.a.a.k_2<String> absentText = i.a.a.a.k_2.a();
            i.a.a.a.k_2<UserRole> absentUserType = i.a.a.a.k_2.a();
            i.a.a.a.k_2<List<Keyword2>> absentKeywords = i.a.a.a.k_2.a();
            i.a.a.a.k_2<Integer> absentNumber = i.a.a.a.k_2.a();
            i.a.a.a.k_2<String> absentSecondText = i.a.a.a.k_2.a();
            i.a.a.a.k_2<String> absentThirdText = i.a.a.a.k_2.a();
            i.a.a.a.k_2 penNameInput = i.a.a.a.k_2.b(profile.userHandle.penName);
            i.a.a.a.k_2 bioInput = i.a.a.a.k_2.b(profile.userHandle.bio);
            i.a.a.a.k_2 locationInput = i.a.a.a.k_2.b(profile.userHandle.location);
            i.a.a.a.k_2 fullNameInput = i.a.a.a.k_2.b(profile.userHandle.fullName);
            i.a.a.a.k_2 websiteInput = i.a.a.a.k_2.b(profile.userHandle.website);
            // String.valueOf on the entity id never returns null.
            String userId = String.valueOf(profile.userEntity.id);
            i.a.a.a.v.q_2.a(userId, "userId == null");
            i.a.a.a.v.q_2.a(null, "handleId == null");
            // The constructor takes thirteen values by position, so swapping two of the same type
            // still compiles; keep this order exactly.
            UserProfileRequest request = new UserProfileRequest(userId, null, fullNameInput, penNameInput, absentText,
                    bioInput, websiteInput, locationInput, absentUserType, absentKeywords, absentNumber,
                    absentSecondText, absentThirdText);
            SaveUserProfileMutation mutation = new SaveUserProfileMutation(i.a.a.a.k_2.b(request));
            return worker.apolloClient.a(mutation);
        }

        public PushContentCallable(User profileProvider, EditProfileWorker worker) {
            this.profileProvider = profileProvider;
            this.worker = worker;
        }
    }
