package app.data.mapper;

import s.h;

/**
 * Both pair elements must be Strings. They go to search in pair order, first then second.
 */
public final class SearchMapper implements l.c.a.c.a {
    public final UserViewModel repository;

    public SearchMapper(UserViewModel userViewModel) {
        this.repository = userViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        UserViewModel userViewModel = this.repository;
        h pair = (h) obj;
        return k.a.b.b.a.R(userViewModel.profileRepository.search((String) pair.j_2, (String) pair.k), new ResourceStateMapper<>());
    }
}
