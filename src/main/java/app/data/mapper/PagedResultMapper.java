package app.data.mapper;

import s.h;

/**
 * The input pair must hold the pin string first and a Number user id second, as PinResultObserver
 * builds it.
 */
public final class PagedResultMapper implements l.c.a.c.a {
    public final UserViewModel repository;

    public PagedResultMapper(UserViewModel userViewModel) {
        this.repository = userViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        UserViewModel userViewModel = this.repository;
        h pair = (h) obj;
        return k.a.b.b.a.R(userViewModel.profileRepository.setPin((String) pair.j_2, ((Number) pair.k).intValue()), new ResourceStateMapperTwo<>());
    }
}
