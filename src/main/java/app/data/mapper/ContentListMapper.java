package app.data.mapper;

/**
 * Each ActionsInput becomes a getActions call with handle id, start, limit and action type, in
 * that order.
 */
public final class ContentListMapper implements l.c.a.c.a {
    public final UserViewModel repository;

    public ContentListMapper(UserViewModel userViewModel) {
        this.repository = userViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        UserViewModel userViewModel = this.repository;
        ActionsInput actionsInput = (ActionsInput) obj;
        return k.a.b.b.a.R(userViewModel.profileRepository.getActions(actionsInput.handleId, actionsInput.start, actionsInput.limit, actionsInput.actionType), new ResourceStateMapperThree<>());
    }
}
