package app.data.mapper;

/**
 * Each StatsInput becomes a getStats call with handle id, user type and current handle id, in that
 * order.
 */
public final class ItemMapper implements l.c.a.c.a {
    public final UserViewModel repository;

    public ItemMapper(UserViewModel userViewModel) {
        this.repository = userViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        UserViewModel userViewModel = this.repository;
        StatsInput statsInput = (StatsInput) obj;
        return k.a.b.b.a.R(userViewModel.profileRepository.getStats(statsInput.handleId, statsInput.userType, statsInput.currentHandleId), new ResourceStateMapperFour<>());
    }
}
