/*
 * Turns a StatsInput into a LiveData by asking the view model's ProfileRepository for user stats
 * (handle id, user type, current handle id) and mapping the result through
 * ResourceStateMapperFour.
 */
package app.data.mapper;

public final class ItemMapper implements androidx.arch.core.util.Function {
    public final UserViewModel repository;

    public ItemMapper(UserViewModel userViewModel) {
        this.repository = userViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        UserViewModel userViewModel = this.repository;
        StatsInput statsInput = (StatsInput) obj;
        return androidx.lifecycle.Transformations.map(userViewModel.getProfileRepository().getUserStats(statsInput.getHandleId(), statsInput.getUserType(), statsInput.getCurrentHandleId()), new ResourceStateMapperFour());
    }
}
