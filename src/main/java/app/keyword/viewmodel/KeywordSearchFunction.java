package app.keyword.viewmodel;

import com.lorredex.domain.content.Keyword;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;

import java.util.List;

import l.r.j0;

import s.p.h;

import z.a.a;

public final class KeywordSearchFunction implements q.c.u.e {
    public final j0 resultsLiveData;
    public final KeywordManipulationViewModel repository;

    public KeywordSearchFunction(j0 resultsLiveData, KeywordManipulationViewModel repository) {
        this.resultsLiveData = resultsLiveData;
        this.repository = repository;
    }

    /**
     * Before searching, resultsLiveData gets a SUCCESS Resource holding one Keyword built from the
     * raw query; the search result is returned, not stored here.
     */
    @Override
    public final Object apply(Object value) {
        String keyword = (String) value;
        List<Keyword> keywords = h.c(new Keyword[]{new Keyword(keyword, 0, false, 4, null)});
        resultsLiveData.j(new Resource<>(ResourceStatus.SUCCESS, keywords, null, null, null));
        a.d.a("Fetching results for %s", new Object[]{keyword});
        return repository.repository.searchKeywords(keyword);
    }
}
