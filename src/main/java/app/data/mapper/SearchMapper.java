/*
 * Turns a Pair of two Strings into a LiveData by calling searchInLibrary on the view model's
 * ProfileRepository with first and second, then mapping the result through ResourceStateMapper.
 */
package app.data.mapper;

import kotlin.Pair;

public final class SearchMapper implements androidx.arch.core.util.Function {
    public final UserViewModel repository;

    public SearchMapper(UserViewModel userViewModel) {
        this.repository = userViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        UserViewModel userViewModel = this.repository;
        Pair pair = (Pair) obj;
        return androidx.lifecycle.Transformations.map(userViewModel.getProfileRepository().searchInLibrary((String) pair.getFirst(), (String) pair.getSecond()), new ResourceStateMapper());
    }
}
