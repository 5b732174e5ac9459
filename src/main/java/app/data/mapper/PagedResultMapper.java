/*
 * Turns a Pair of a String and a Number into a LiveData. It calls setPin on the view model's
 * ProfileRepository with the String and the Number narrowed to int, then maps the result through
 * ResourceStateMapperTwo.
 */
package app.data.mapper;

import kotlin.Pair;

public final class PagedResultMapper implements androidx.arch.core.util.Function {
    public final UserViewModel repository;

    public PagedResultMapper(UserViewModel userViewModel) {
        this.repository = userViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        UserViewModel userViewModel = this.repository;
        Pair pair = (Pair) obj;
        return androidx.lifecycle.Transformations.map(userViewModel.getProfileRepository().setPin((String) pair.getFirst(), ((Number) pair.getSecond()).intValue()), new ResourceStateMapperTwo());
    }
}
