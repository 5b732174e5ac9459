package app.content.model;

/**
 * All five fields are optional holders. The holders themselves must be non-null because equals and
 * hashCode call methods on each.
 */
public final class Attribution implements i.a.a.a.l_2 {
    public final i.a.a.a.k_2<String> userUrl;
    public final i.a.a.a.k_2<String> userName;
    public final i.a.a.a.k_2<String> websiteLink;
    public final i.a.a.a.k_2<String> websiteName;
    public final i.a.a.a.k_2<String> websiteQueryParams;

    public volatile transient int hashCodeCache;
    public volatile transient boolean hashCodeComputed;

    public Attribution(i.a.a.a.k_2<String> userUrl, i.a.a.a.k_2<String> userName,
                       i.a.a.a.k_2<String> websiteLink,
                       i.a.a.a.k_2<String> websiteName, i.a.a.a.k_2<String> websiteQueryParams) {
        this.userUrl = userUrl;
        this.userName = userName;
        this.websiteLink = websiteLink;
        this.websiteName = websiteName;
        this.websiteQueryParams = websiteQueryParams;
    }

    @Override
    public i.a.a.a.v.f a() {
        return new AttributionBody(this);
    }

    /**
     * Equality follows the holders' own equals, field by field.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Attribution) {
            Attribution that = (Attribution) o;
            return this.userUrl.equals(that.userUrl)
                    && this.userName.equals(that.userName)
                    && this.websiteLink.equals(that.websiteLink)
                    && this.websiteName.equals(that.websiteName)
                    && this.websiteQueryParams.equals(that.websiteQueryParams);

        }
        return false;
    }

    /**
     * Cached after the first call. The cache is written before the volatile flag, so readers that
     * see the flag get the value. Five rounds of multiply by 1000003, then XOR.
     */
    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int result = 1;
            result *= 1000003;
            result ^= userUrl.hashCode();
            result *= 1000003;
            result ^= userName.hashCode();
            result *= 1000003;
            result ^= websiteLink.hashCode();
            result *= 1000003;
            result ^= websiteName.hashCode();
            result *= 1000003;
            result ^= websiteQueryParams.hashCode();

            hashCodeCache = result;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

}
