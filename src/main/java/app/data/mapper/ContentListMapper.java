/*
 * Turns an ActionsInput into a LiveData: it asks the view model's ProfileRepository for activities
 * by handle id, action type, start and limit, and maps that LiveData through
 * ResourceStateMapperThree.
 */
package app.data.mapper;

public final class ContentListMapper implements androidx.arch.core.util.Function {
    public final UserViewModel repository;

    public ContentListMapper(UserViewModel userViewModel) {
        this.repository = userViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        UserViewModel userViewModel = this.repository;
        ActionsInput actionsInput = (ActionsInput) obj;
        return androidx.lifecycle.Transformations.map(userViewModel.getProfileRepository().fetchActivities(actionsInput.getHandleId(), actionsInput.getActionType(), actionsInput.getStart(), actionsInput.getLimit()), new ResourceStateMapperThree());
    }
}
