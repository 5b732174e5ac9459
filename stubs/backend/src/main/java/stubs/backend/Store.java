// Stand-in for the app's GraphQL backend, for tests and local runs: the in-memory store that the
// schema's fields resolve against. Every method takes the field's DataFetchingEnvironment.
package stubs.backend;

import graphql.schema.DataFetchingEnvironment;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
final class Store {
    /** A failure the caller sees as a GraphQL error with this message. */
    static final class Fail extends RuntimeException {
        /** The app's code for the failure (its errors' extensions.errorCode), or null. */
        final Integer code;
        Fail(String message) { this(null, message); }
        Fail(Integer code, String message) { super(message); this.code = code; }
    }
    // The app's codes: -102 no such user (it offers sign-up), -106 the account signs in the other
    // way (email or Google), -112 the new handle is the current one, -113 the handle is refused.

    static final class User {
        int id; String email, mode, pin, otp, dob; Integer gender; long signedUpAt; boolean verified;
        Instant otpExpires; final List<Integer> handles = new ArrayList<>();
    }
    static final class Handle {
        int id, userId; String text, publicId, pic, type = "WRITER", fullName, about, phone, website, insta;
        List<Integer> keywords = new ArrayList<>();
    }
    static final class Content {
        int id, handleId, reads, reports; String publicId, key, title, summary, main, plain, cover, thumb,
        language, type, status; boolean deleted; Map<String, Object> attribution; Instant publishedOn, modified;
        List<Integer> keywords = new ArrayList<>(), issues = new ArrayList<>();
        final Map<Integer, Integer> appreciations = new LinkedHashMap<>(); // handle -> appreciation type id
    }
    static final class Comment { int id, contentId, handleId, reports; String text; Instant at; boolean deleted; }
    static final class Action { int id, initiator, owner, contentId; String type, sub, text, contentType; Instant at; }
    static final class Event { int typeId, handleId, points; Integer contentId; String category, userType; Instant at; }

    private final SecureRandom random = new SecureRandom();
    private final Instant started = Instant.now();
    private int nextId = 1000;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Handle> handles = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>(); // token -> handle id
    final Map<Integer, Content> contents = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> keywords = new LinkedHashMap<>();
    final Map<Integer, Map<Integer, Instant>> follows = new HashMap<>();   // follower -> followee -> since
    final Map<Integer, Map<Integer, Instant>> bookmarks = new HashMap<>(); // handle -> content -> since
    final List<Map<String, Object>> participations = new ArrayList<>();
    final List<Action> actions = new ArrayList<>();
    final List<Event> events = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>(), feedback = new ArrayList<>();
    final Map<String, Object> seed;
    final List<Map<String, Object>> competitions, highlights, buckets, appreciationTypes;

    Store(Map<String, Object> seed) {
        this.seed = seed;
        for (Map<String, Object> k : list(seed.get("keywords"))) {
            keywords.put(num(k.get("keywordId")), new LinkedHashMap<>(k));
            nextId = Math.max(nextId, num(k.get("keywordId")) + 1);
        }
        appreciationTypes = list(seed.get("appreciationTypes"));
        competitions = list(seed.get("competitions"));
        for (Map<String, Object> c : competitions) dates(c, "startDate", "endDate", "dateAdded");
        highlights = list(seed.get("highlights"));
        for (Map<String, Object> h : highlights) {
            dates(h, "startDate", "endDate");
            for (Map<String, Object> p : list(h.get("pages"))) dates(p, "startDate", "endDate");
            h.put("numPages", list(h.get("pages")).size());
        }
        for (Map<String, Object> p : list(seed.get("publishedContents"))) {
            // A work published before the server started, by the writer named (a handle made for them).
            Handle h = Optional.ofNullable(handleByText((String) p.get("author"))).orElseGet(() -> {
                Handle n = new Handle();
                n.id = nextId++; n.text = (String) p.get("author"); n.publicId = publicId("h");
                handles.put(n.id, n);
                return n;
            });
            Content c = new Content();
            c.id = nextId++; c.handleId = h.id; c.publicId = publicId("c");
            c.type = (String) p.get("contentType"); c.title = (String) p.get("title");
            c.main = (String) p.get("mainContent"); c.plain = c.main; c.language = (String) list(seed.get("languages")).get(0).get("id"); c.status = "PUBLISHED";
            dates(p, "publishedOn");
            c.publishedOn = time((String) p.get("publishedOn")); c.modified = c.publishedOn;
            contents.put(c.id, c);
        }
        for (Map<String, Object> p : list(seed.get("participations"))) {
            // An entry made before the server started: the seeded work of that title, in the competition named.
            Content c = contents.values().stream().filter(x -> x.title.equals(p.get("title"))).findFirst()
                    .orElseThrow(() -> new IllegalStateException("seed entry names no seeded work: " + p));
            participations.add(m("competitionId", num(p.get("competitionId")), "contentId", c.id, "participatedDate", iso(c.publishedOn), "handleId", c.handleId));
        }
        buckets = list(seed.get("wordPromptBuckets"));
        for (Map<String, Object> b : buckets) {
            dates(b, "timeStamp");
            for (Map<String, Object> p : list(b.get("prompts"))) {
                Map<String, Object> k = keywords.get(num(p.get("keywordId")));
                if (k == null) throw new IllegalStateException("seed prompt names no known keyword: " + p);
                p.put("keyword", k);
            }
        }
    }

    // ---- small helpers ----

    static List<Map<String, Object>> list(Object o) { return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o; }
    static Integer num(Object o) {
        if (o == null) return null;
        if (o instanceof Number) return ((Number) o).intValue();
        try { return Integer.parseInt(o.toString().trim()); } catch (NumberFormatException e) { throw new Fail("not a number: " + o); }
    }
    static String iso(Instant t) {
        return t == null ? null : DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(t.truncatedTo(ChronoUnit.MILLIS).atOffset(ZoneOffset.UTC));
    }
    /** Reads epoch millis, ISO zoned/offset date-times, ISO local date-times (as UTC) and dates. */
    static Instant time(String s) {
        if (s == null || s.isBlank()) return null;
        s = s.trim();
        if (s.matches("-?\\d+")) return Instant.ofEpochMilli(Long.parseLong(s));
        try { return ZonedDateTime.parse(s).toInstant(); } catch (DateTimeException e) { /* next form */ }
        try { return LocalDateTime.parse(s).toInstant(ZoneOffset.UTC); } catch (DateTimeException e) { /* next */ }
        try { return LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant(); } catch (DateTimeException e) { /* next */ }
        throw new Fail("not a date-time: " + s);
    }
    /** A paging bound: null, empty or the epoch itself means no bound. */
    static Instant bound(String s) { Instant t = time(s); return t == null || t.toEpochMilli() <= 0 ? null : t; }
    private void dates(Map<String, Object> m, String... keys) {
        for (String k : keys) {
            String v = (String) m.get(k);
            Instant t = v != null && v.matches("[+-]\\d+d") ? started.plus(Long.parseLong(v.replace("d", "").replace("+", "")), ChronoUnit.DAYS) : time(v);
            m.put(k, iso(t));
        }
    }
    private String secret(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        return b.toString();
    }
    private String publicId(String prefix) { return prefix + Long.toString(Math.abs(random.nextLong()), 36).substring(0, 8); }
    private static <T> T must(T value, String message) { if (value == null) throw new Fail(message); return value; }
    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }
    private static <T> List<T> page(List<T> all, Integer start, Integer size) {
        int from = Math.min(all.size(), Math.max(0, start == null ? 0 : start));
        int to = size == null || size <= 0 ? all.size() : Math.min(all.size(), from + size);
        return new ArrayList<>(all.subList(from, to));
    }
    static Map<String, Object> input(DataFetchingEnvironment e, String name) {
        Map<String, Object> r = e.getArgument(name);
        return r == null ? new HashMap<>() : r;
    }
    private Handle handle(Object id) { return must(handles.get(num(must(id, "handle id missing"))), "no such handle: " + id); }
    private Content content(Object id) {
        Content c = contents.get(num(must(id, "content id missing")));
        if (c == null || c.deleted) throw new Fail("no such content: " + id);
        return c;
    }

    /** The signed-in handle: from the X-AUTH-TOKEN header, else the handle the operation names. */
    Handle me(DataFetchingEnvironment e, Object named) {
        String token = e.getGraphQlContext().get("token");
        Integer byToken = token == null ? null : tokens.get(token);
        if (byToken != null) {
            Handle h = handles.get(byToken);
            if (named != null && num(named) != h.id && handles.containsKey(num(named))
                    && handles.get(num(named)).userId != h.userId)
                throw new Fail("handle " + named + " does not belong to this session");
            return named != null && handles.containsKey(num(named)) ? handles.get(num(named)) : h;
        }
        if (named != null && handles.containsKey(num(named))) return handles.get(num(named));
        throw new Fail(token == null ? "not signed in" : "session token not valid");
    }

    // ---- views ----

    Map<String, Object> handleView(Handle h) {
        Map<String, Object> profile = m("aboutYou", h.about, "fullname", h.fullName, "handleId", h.id, "phone", h.phone,
                "website", h.website, "instaHandle", h.insta, "userKeywords", keywordViews(h.keywords));
        return m("handleId", h.id, "handleText", h.text, "profilePicUrl", h.pic, "userType", h.type,
                "publicHandleId", h.publicId, "userProfile", profile);
    }
    private List<Map<String, Object>> keywordViews(List<Integer> ids) {
        return ids.stream().map(keywords::get).filter(Objects::nonNull).collect(Collectors.toList());
    }
    Map<String, Object> contentView(Content c) {
        Map<String, Object> summary = m("contentId", String.valueOf(c.id), "contentStatus", c.status, "contentType", c.type,
                "coverThumbnailUrl", c.thumb, "languageId", c.language, "publicId", c.publicId,
                "publishedOn", iso(c.publishedOn), "title", c.title, "idempotentKey", c.key,
                "lastModified", iso(c.modified), "userHandle", handleView(handles.get(c.handleId)));
        Map<String, Object> detail = m("contentId", c.id, "coverAttribution", c.attribution, "coverImageUrl", c.cover,
                "keywords", keywordViews(c.keywords), "maincontent", c.main);
        return m("contentSummary", summary, "contentDetail", detail);
    }
    private Map<String, Object> userView(User u, Handle h) {
        return m("isLinked", "GOOGLE".equals(u.mode), "signupMode", u.mode, "emailId", u.email,
                "signUpTimestamp", String.valueOf(u.signedUpAt), "userHandle", handleView(h),
                "userId", String.valueOf(u.id), "gender", u.gender, "dob", u.dob);
    }
    private Map<String, Object> appreciationSummary(Collection<Content> of) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (Map<String, Object> t : appreciationTypes) r.put((String) t.get("field"), 0);
        for (Content c : of)
            for (Integer type : c.appreciations.values())
                for (Map<String, Object> t : appreciationTypes)
                    if (num(t.get("typeId")).equals(type)) r.merge((String) t.get("field"), 1, (a, b) -> (Integer) a + (Integer) b);
        return r;
    }
    private Map<String, Object> appreciationType(Integer id) {
        for (Map<String, Object> t : appreciationTypes) if (num(t.get("typeId")).equals(id)) return t;
        throw new Fail("unknown appreciation type: " + id);
    }

    // ---- sign-up, login, session ----

    private User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }
    private Handle handleByText(String text) {
        for (Handle h : handles.values()) if (h.text.equalsIgnoreCase(text)) return h;
        return null;
    }
    private Handle newUser(String email, String handleText, String mode, Map<String, Object> in) {
        if (email == null || email.isBlank()) throw new Fail("emailId is required");
        if (handleText == null || handleText.isBlank()) throw new Fail("quillName is required");
        if (handleByText(handleText) != null) throw new Fail("handle already taken: " + handleText);
        User u = new User();
        u.id = nextId++; u.email = email; u.mode = mode; u.signedUpAt = System.currentTimeMillis();
        Handle h = new Handle();
        h.id = nextId++; h.userId = u.id; h.text = handleText; h.publicId = publicId("h");
        h.pic = (String) in.get("photoUrl"); h.fullName = (String) in.get("fullName");
        u.handles.add(h.id);
        users.put(u.id, u); handles.put(h.id, h);
        return h;
    }
    private Map<String, Object> emailToken(User u, int handleId) {
        u.otp = secret(6); u.otpExpires = Instant.now().plus(15, ChronoUnit.MINUTES);
        System.out.println("[stub backend] OTP for " + u.email + ": " + u.otp);
        return m("emailToken", m("otpString", u.otp, "userId", u.id, "expiresOn", iso(u.otpExpires), "handleId", handleId));
    }
    private Map<String, Object> session(Handle h) {
        String token = "tok-" + UUID.randomUUID();
        tokens.put(token, h.id);
        Map<String, Object> t = m("expiresOn", iso(Instant.now().plus(30, ChronoUnit.DAYS)), "isActive", true, "token", token);
        return m("basicUser", userView(users.get(h.userId), h), "userToken", t);
    }

    Object doSignUp(DataFetchingEnvironment e) {
        Map<String, Object> in = input(e, "input");
        String email = (String) in.get("emailId");
        User old = email == null ? null : userByEmail(email);
        if (old != null && old.verified) throw new Fail("an account with this email already exists");
        if (old != null) return emailToken(old, old.handles.get(0)); // sign-up again before verifying
        Handle h = newUser(email, (String) in.get("quillName"), "EMAIL", in);
        return emailToken(users.get(h.userId), h.id);
    }
    Object googleSignUp(DataFetchingEnvironment e) {
        Map<String, Object> in = input(e, "input");
        if (in.get("emailId") != null && userByEmail((String) in.get("emailId")) != null)
            throw new Fail("an account with this email already exists");
        Handle h = newUser((String) in.get("emailId"), (String) in.get("quillName"), "GOOGLE", in);
        users.get(h.userId).verified = true;
        return session(h);
    }
    Object verifyEmailOtp(DataFetchingEnvironment e) {
        Map<String, Object> in = input(e, "input");
        User u = must(users.get(num(in.get("userId"))), "no such user: " + in.get("userId"));
        if (u.otp == null || !u.otp.equals(in.get("otpString"))) throw new Fail("wrong OTP");
        if (Instant.now().isAfter(u.otpExpires)) throw new Fail("OTP expired");
        Handle h = handle(in.get("handleId"));
        if (h.userId != u.id) throw new Fail("handle does not belong to this user");
        u.otp = null; u.verified = true;
        return session(h);
    }
    Object resendEmailOtp(DataFetchingEnvironment e) {
        User u = must(users.get(num(e.getArgument("userId"))), "no such user");
        Handle h = handle(e.getArgument("handleId"));
        if (h.userId != u.id) throw new Fail("handle does not belong to this user");
        return emailToken(u, h.id);
    }
    Object login(DataFetchingEnvironment e) {
        Map<String, Object> in = input(e, "loginInput");
        String type = String.valueOf(in.get("authType")), quill = (String) in.get("quillName");
        if ("PIN".equals(type)) {
            Handle h = quill == null ? null : handleByText(quill);
            if (h == null) throw new Fail(-102, "no such handle: " + quill);
            User u = users.get(h.userId);
            if (u.pin == null || !u.pin.equals(in.get("pin"))) throw new Fail(-102, "wrong PIN");
            return session(h);
        }
        User u = in.get("emailId") == null ? null : userByEmail((String) in.get("emailId"));
        if (u == null) throw new Fail(-102, "no account for this email");
        if (!type.equals(u.mode)) throw new Fail(-106, "this account signs in with " + u.mode);
        Handle h = handles.get(u.handles.get(0));
        for (Integer id : u.handles) if (handles.get(id).text.equalsIgnoreCase(String.valueOf(quill))) h = handles.get(id);
        if ("EMAIL".equals(type)) return emailToken(u, h.id);
        if ("GOOGLE".equals(type)) {
            Object token = in.get("accessToken");
            if (token == null || token.toString().isBlank()) throw new Fail("Google access token missing");
            u.verified = true;
            return session(h);
        }
        throw new Fail("unsupported authType: " + type);
    }
    Object googleAuth(DataFetchingEnvironment e) {
        String email = e.getArgument("emailId");
        if (e.getArgument("accessToken") == null) throw new Fail("Google access token missing");
        User u = email == null ? null : userByEmail(email);
        if (u == null) throw new Fail(-102, "no account for this email");
        if (!"GOOGLE".equals(u.mode)) throw new Fail(-106, "this account signs in with " + u.mode);
        return m("email", u.email, "userHandles", u.handles.stream().map(id -> handleView(handles.get(id))).collect(Collectors.toList()));
    }
    Object createPin(DataFetchingEnvironment e) {
        Handle h = me(e, null);
        User u = users.get(h.userId);
        if (u.id != num(e.getArgument("userId"))) throw new Fail("userId does not match this session");
        String pin = e.getArgument("pin");
        if (pin == null || !pin.matches("\\d{4,8}")) throw new Fail("PIN must be 4 to 8 digits");
        u.pin = pin;
        return true;
    }
    Object logout(DataFetchingEnvironment e) {
        Handle h = handle(e.getArgument("handleId"));
        if (h.userId != num(e.getArgument("userId"))) throw new Fail("handle does not belong to this user");
        tokens.values().removeIf(id -> id == h.id);
        return true;
    }
    Object changeHandle(DataFetchingEnvironment e) {
        Handle h = me(e, null);
        if (!users.get(h.userId).email.equalsIgnoreCase(e.getArgument("emailAddress"))) throw new Fail("email does not match this session");
        String text = e.getArgument("newHandle");
        if (text == null || text.isBlank()) throw new Fail("newHandle is required");
        Handle other = handleByText(text);
        if (other == h) throw new Fail(-112, "the new handle is the current one");
        if (other != null) throw new Fail(-113, "handle already taken: " + text);
        h.text = text;
        return true;
    }

    // ---- profiles and stats ----

    Object selfProfile(DataFetchingEnvironment e) { return handleView(me(e, null)); }
    Object userProfile(DataFetchingEnvironment e) {
        String pub = e.getArgument("handlePublic");
        if (pub != null && !pub.isEmpty()) {
            for (Handle h : handles.values()) if (pub.equals(h.publicId)) return handleView(h);
            throw new Fail("no such handle: " + pub);
        }
        return handleView(handle(e.getArgument("handleId")));
    }
    Object editProfile(DataFetchingEnvironment e) {
        Map<String, Object> in = input(e, "input");
        Handle h = me(e, in.get("handleId"));
        String text = (String) in.get("handleText");
        if (text != null && !text.equalsIgnoreCase(h.text)) {
            if (handleByText(text) != null) throw new Fail("handle already taken: " + text);
            h.text = text;
        }
        if (in.containsKey("profilePicUrl")) h.pic = (String) in.get("profilePicUrl");
        if (in.containsKey("phone")) h.phone = (String) in.get("phone");
        if (in.containsKey("aboutMe")) h.about = (String) in.get("aboutMe");
        if (in.containsKey("website")) h.website = (String) in.get("website");
        if (in.containsKey("fullName")) h.fullName = (String) in.get("fullName");
        if (in.containsKey("instagramUrl")) h.insta = (String) in.get("instagramUrl");
        if (in.get("userType") != null) h.type = (String) in.get("userType");
        if (in.containsKey("keywords")) h.keywords = keywordIds(list(in.get("keywords")));
        User u = users.get(h.userId);
        if (in.containsKey("gender")) u.gender = num(in.get("gender"));
        if (in.containsKey("dob")) u.dob = (String) in.get("dob");
        return h.id;
    }
    Object userStats(DataFetchingEnvironment e) {
        Integer other = e.getArgument("otherHandleId");
        Handle h = other != null ? handle(other) : me(e, null);
        Map<String, Object> r = stats(h.id);
        r.put("_userType", e.getArgument("userType"));
        return r;
    }
    Object handleStats(DataFetchingEnvironment e) { return stats(num(((Map<String, Object>) e.getSource()).get("handleId"))); }
    private Map<String, Object> stats(int h) {
        List<Content> mine = contents.values().stream().filter(c -> c.handleId == h && !c.deleted && "PUBLISHED".equals(c.status)).collect(Collectors.toList());
        Map<String, Object> r = m("_h", h, "numAppreciations", appreciationSummary(mine),
                "numComments", (int) comments.values().stream().filter(c -> !c.deleted && mine.stream().anyMatch(x -> x.id == c.contentId)).count(),
                "numFollowersCount", (int) follows.values().stream().filter(f -> f.containsKey(h)).count(),
                "numFollowingCount", follows.getOrDefault(h, Map.of()).size());
        String[][] counts = {{"numStoriesPublished", "STORY"}, {"numPoemsPublished", "POEM"}, {"numNanoTalesPublished", "NANO_TALE"},
                {"numThoughtsPublished", "THOUGHT"}, {"numImosPublished", "IN_MY_OPINION"}};
        for (String[] c : counts) r.put(c[0], (int) mine.stream().filter(x -> c[1].equals(x.type)).count());
        return r;
    }
    Object amFollowing(DataFetchingEnvironment e) {
        Integer me = e.getArgument("myHandleId");
        int h = num(((Map<String, Object>) e.getSource()).get("_h"));
        return me != null && follows.getOrDefault(me, Map.of()).containsKey(h);
    }
    Object followers(DataFetchingEnvironment e) { return followList(e, true); }
    Object following(DataFetchingEnvironment e) { return followList(e, false); }
    private Object followList(DataFetchingEnvironment e, boolean followers) {
        int h = num(((Map<String, Object>) e.getSource()).get("_h"));
        Map<Integer, Instant> since = new HashMap<>();
        if (followers) follows.forEach((f, to) -> { if (to.containsKey(h)) since.put(f, to.get(h)); });
        else since.putAll(follows.getOrDefault(h, Map.of()));
        Instant before = bound(e.getArgument("lastLoadedTimeStamp"));
        List<Map<String, Object>> r = since.entrySet().stream()
                .filter(x -> before == null || x.getValue().isBefore(before))
                .sorted(Map.Entry.<Integer, Instant>comparingByValue().reversed())
                .map(x -> { Handle o = handles.get(x.getKey());
                    return m("handleId", o.id, "handleText", o.text, "profilePicUrl", o.pic, "dateAdded", iso(x.getValue()), "fullName", o.fullName); })
                .collect(Collectors.toList());
        Integer size = e.getArgument("pageSize");
        return page(r, 0, size == null ? 20 : size);
    }
    private int userTypeId(String type) {
        Map<String, Object> ids = (Map<String, Object>) seed.getOrDefault("userTypeIds", Map.of());
        return ids.containsKey(type) ? num(ids.get(type)) : 0;
    }
    Object pointsSummary(DataFetchingEnvironment e) {
        Map<String, Object> src = e.getSource();
        int h = num(src.get("_h"));
        Object only = src.get("_userType");
        Map<List<Integer>, Integer> sums = new TreeMap<>(Comparator.<List<Integer>, Integer>comparing(k -> k.get(0)).thenComparing(k -> k.get(1)));
        for (Event ev : events)
            if (ev.handleId == h && (only == null || only.equals(ev.userType)))
                sums.merge(List.of(ev.typeId, userTypeId(ev.userType)), ev.points, Integer::sum);
        return sums.entrySet().stream().map(x -> m("eventTypeId", x.getKey().get(0), "totalPoints", x.getValue(), "userType", x.getKey().get(1)))
                .collect(Collectors.toList());
    }
    Object pointsPerType(DataFetchingEnvironment e) {
        int h = num(((Map<String, Object>) e.getSource()).get("_h"));
        Map<Integer, Integer> sums = new TreeMap<>();
        for (Event ev : events) if (ev.handleId == h) sums.merge(userTypeId(ev.userType), ev.points, Integer::sum);
        return sums.entrySet().stream().map(x -> m("userType", x.getKey(), "totalPoints", x.getValue())).collect(Collectors.toList());
    }
    Object followUser(DataFetchingEnvironment e) {
        Handle me = me(e, e.getArgument("handleId"));
        Handle to = handle(e.getArgument("toFollowHandleId"));
        if (me.id == to.id) throw new Fail("cannot follow yourself");
        Boolean yes = e.getArgument("follow");
        if (yes == null || yes) follows.computeIfAbsent(me.id, k -> new HashMap<>()).putIfAbsent(to.id, Instant.now());
        else follows.getOrDefault(me.id, new HashMap<>()).remove(to.id);
        return true;
    }

    // ---- content ----

    private List<Integer> keywordIds(List<Map<String, Object>> in) {
        List<Integer> ids = new ArrayList<>();
        for (Map<String, Object> k : in) {
            if (k == null) continue;
            Integer id = null;
            try { id = num(k.get("keywordId")); } catch (Fail ignored) { /* resolve by text */ }
            if (id == null || !keywords.containsKey(id)) id = num(keyword((String) k.get("keywordText")).get("keywordId"));
            if (!ids.contains(id)) ids.add(id);
        }
        return ids;
    }
    private Map<String, Object> keyword(String text) {
        if (text == null || text.isBlank()) throw new Fail("keyword text missing");
        for (Map<String, Object> k : keywords.values()) if (((String) k.get("keywordText")).equalsIgnoreCase(text.trim())) return k;
        Map<String, Object> k = m("keywordId", nextId++, "keywordText", text.trim(), "keywordType", "EXTERNAL");
        keywords.put((Integer) k.get("keywordId"), k);
        return k;
    }
    Object pushContent(DataFetchingEnvironment e) { return save(e, false); }
    Object publish(DataFetchingEnvironment e) { return save(e, true); }
    private int save(DataFetchingEnvironment e, boolean publish) {
        Map<String, Object> in = input(e, "input");
        Handle h = me(e, in.get("handleId"));
        String key = (String) in.get("idempotencyKey");
        Content c = null;
        if (key != null && !key.isEmpty())
            for (Content x : contents.values()) if (x.handleId == h.id && key.equals(x.key)) c = x;
        if (c != null && c.deleted) throw new Fail("content was deleted: " + c.id);
        if (c == null) {
            c = new Content();
            c.id = nextId++; c.handleId = h.id; c.key = key; c.publicId = publicId("c");
            contents.put(c.id, c);
        }
        c.type = (String) must(in.get("contentType"), "contentType is required");
        c.title = (String) in.get("title"); c.summary = (String) in.get("summary");
        c.main = (String) in.get("mainContent"); c.plain = (String) in.get("plainTextContent");
        c.cover = (String) in.get("coverImageIUrl"); c.thumb = (String) in.get("coverImageThumnbnailUrl");
        List<Map<String, Object>> langs = list(seed.get("languages"));
        c.language = in.get("language") != null ? (String) in.get("language") : langs.isEmpty() ? "en" : (String) langs.get(0).get("id");
        c.keywords = keywordIds(list(in.get("keywords")));
        c.issues = in.get("issues") == null ? new ArrayList<>() : new ArrayList<>((List<Integer>) in.get("issues"));
        c.attribution = (Map<String, Object>) in.get("coverImageAttribution");
        c.modified = Instant.now();
        if (publish || "PUBLISHED".equals(c.status)) {
            c.status = "PUBLISHED";
            if (c.publishedOn == null) c.publishedOn = c.modified;
        } else c.status = in.get("contentStatus") == null ? "PENDING" : (String) in.get("contentStatus");
        return c.id;
    }
    Object deleteContent(DataFetchingEnvironment e) {
        Content c = content(e.getArgument("contentId"));
        if (c.handleId != me(e, null).id) throw new Fail("only the author can delete this content");
        c.deleted = true;
        return true;
    }
    /** The signed-in handle, or null for an anonymous reader. */
    private Handle viewer(DataFetchingEnvironment e, Object named) {
        try { return me(e, named); } catch (Fail notSignedIn) { return null; }
    }
    Object fetchOne(DataFetchingEnvironment e) {
        String pub = e.getArgument("contentPublicId");
        Content c = null;
        if (pub != null && !pub.isEmpty()) { for (Content x : contents.values()) if (pub.equals(x.publicId) && !x.deleted) c = x; }
        else c = contents.get(num(must(e.getArgument("contentId"), "contentId or contentPublicId is required")));
        if (c == null || c.deleted) throw new Fail("no such content");
        Handle v = viewer(e, e.getArgument("currentHandleId"));
        if (!"PUBLISHED".equals(c.status) && (v == null || v.id != c.handleId)) throw new Fail("no such content");
        if (v == null || v.id != c.handleId) c.reads++;
        return contentView(c);
    }
    Object engagement(DataFetchingEnvironment e) {
        Content c = content(e.getArgument("contentId"));
        Handle v = viewer(e, e.getArgument("currentHandleId"));
        Integer mine = v == null ? null : c.appreciations.get(v.id);
        return m("appreciationSummary", appreciationSummary(List.of(c)),
                "commentCount", (int) comments.values().stream().filter(x -> x.contentId == c.id && !x.deleted).count(),
                "myAppreciation", mine == null ? null : appreciationType(mine).get("reaction"), "readCount", c.reads,
                "contentHasProperties", m("markedForDeletion", c.deleted, "priority", c.reports >= 3 ? "BLOCKED" : "MEDIUM"));
    }
    private void act(Handle by, Content c, String type, String sub, String text) {
        if (by.id == c.handleId) return;
        Action a = new Action();
        a.id = nextId++; a.initiator = by.id; a.owner = c.handleId; a.contentId = c.id; a.contentType = c.type;
        a.type = type; a.sub = sub; a.text = text; a.at = Instant.now();
        actions.add(a);
    }
    Object appreciate(DataFetchingEnvironment e) {
        Map<String, Object> in = input(e, "input");
        Handle h = me(e, in.get("handleId"));
        Content c = content(in.get("contentId"));
        if (!"PUBLISHED".equals(c.status)) throw new Fail("content is not published");
        Boolean on = (Boolean) in.get("isOn");
        if (on == null || on) {
            Map<String, Object> type = appreciationType(num(must(in.get("appreciation"), "appreciation type missing")));
            c.appreciations.put(h.id, num(type.get("typeId")));
            act(h, c, "APPRECIATIONS", (String) type.get("action"), h.text + " appreciated " + c.title);
        } else c.appreciations.remove(h.id);
        return true;
    }
    Object bookMark(DataFetchingEnvironment e) {
        Handle h = me(e, e.getArgument("handleID"));
        Content c = content(e.getArgument("contentId"));
        Map<Integer, Instant> mine = bookmarks.computeIfAbsent(h.id, k -> new LinkedHashMap<>());
        if (mine.remove(c.id) == null) mine.put(c.id, Instant.now()); // a second call removes the bookmark
        return true;
    }
    Object report(DataFetchingEnvironment e) {
        Content c = content(e.getArgument("contentId"));
        c.reports++;
        Handle v = viewer(e, null);
        reports.add(m("contentId", c.id, "by", v == null ? null : v.id, "label", e.getArgument("reportLabelText"), "at", iso(Instant.now())));
        return true;
    }
    private List<Map<String, Object>> feedOf(Predicate<Content> which, Comparator<Content> order, Object types, Integer start, Integer size) {
        List<String> t = (List<String>) types;
        return page(contents.values().stream()
                .filter(c -> !c.deleted && (t == null || t.isEmpty() || t.contains(c.type)) && which.test(c))
                .sorted(order).collect(Collectors.toList()), start, size)
                .stream().map(this::contentView).collect(Collectors.toList());
    }
    private static final Comparator<Content> NEWEST = Comparator.comparing((Content c) -> c.publishedOn).reversed();
    private static final Comparator<Content> EDITED = Comparator.comparing((Content c) -> c.modified).reversed();
    private static boolean published(Content c) { return "PUBLISHED".equals(c.status); }

    Object feed(DataFetchingEnvironment e) {
        Map<String, Object> in = input(e, "feedinput");
        String mode = String.valueOf(in.getOrDefault("feedMode", "LATEST"));
        Integer size = num(in.get("pageSize"));
        Object types = in.get("types");
        Instant at = bound((String) in.get("lastPublishedDateIndex"));
        List<Map<String, Object>> r;
        switch (mode) {
            case "DRAFT": {
                int h = me(e, in.get("handleId")).id;
                r = feedOf(c -> c.handleId == h && !published(c), EDITED, types, 0, size);
                break;
            }
            case "OLDER": r = feedOf(c -> published(c) && (at == null || c.publishedOn.isBefore(at)), NEWEST, types, 0, size); break;
            case "TOP": r = feedOf(Store::published, Comparator.comparing((Content c) -> -c.appreciations.size()).thenComparing(NEWEST), types, 0, size); break;
            case "USER": {
                int h = me(e, in.get("handleId")).id;
                r = feedOf(c -> published(c) && c.handleId == h, NEWEST, types, 0, size);
                break;
            }
            case "BOOKMARK": return bookmarkFeed(me(e, in.get("handleId")), types, 0, size);
            default: r = feedOf(c -> published(c) && (at == null || c.publishedOn.isAfter(at)), NEWEST, types, 0, size);
        }
        return m("filtered", r);
    }
    Object userPosts(DataFetchingEnvironment e) {
        int h = handle(e.getArgument("handleId")).id;
        Object type = e.getArgument("contentType");
        Instant before = bound(e.getArgument("lastItemPublishedOn"));
        return m("filtered", feedOf(c -> published(c) && c.handleId == h && (before == null || c.publishedOn.isBefore(before)),
                NEWEST, type == null ? null : List.of(type), 0, e.getArgument("pageSize")));
    }
    Object userBookMarks(DataFetchingEnvironment e) {
        Object type = e.getArgument("contentType");
        return bookmarkFeed(me(e, e.getArgument("handleId")), type == null ? null : List.of(type), e.getArgument("start"), e.getArgument("limit"));
    }
    private Map<String, Object> bookmarkFeed(Handle h, Object types, Integer start, Integer size) {
        Map<Integer, Instant> mine = bookmarks.getOrDefault(h.id, Map.of());
        return m("filtered", feedOf(c -> mine.containsKey(c.id) && published(c),
                Comparator.comparing((Content c) -> mine.get(c.id)).reversed(), types, start, size));
    }

    // ---- comments ----

    Object addComment(DataFetchingEnvironment e) {
        Map<String, Object> in = input(e, "input");
        Handle h = me(e, in.get("authorHandleId"));
        Content c = content(e.getArgument("contentId"));
        if (!published(c)) throw new Fail("content is not published");
        String text = (String) in.get("commentText");
        if (text == null || text.isBlank()) throw new Fail("comment text is empty");
        Comment x = new Comment();
        x.id = nextId++; x.contentId = c.id; x.handleId = h.id; x.text = text; x.at = Instant.now();
        comments.put(x.id, x);
        act(h, c, "COMMENTS", null, text);
        return x.id;
    }
    Object commentsFor(DataFetchingEnvironment e) {
        Content c = content(e.getArgument("contentId"));
        return comments.values().stream().filter(x -> x.contentId == c.id && !x.deleted)
                .map(x -> m("commentId", x.id, "commentText", x.text, "postId", x.contentId, "postedOn", iso(x.at),
                        "userHandle", handleView(handles.get(x.handleId))))
                .collect(Collectors.toList());
    }
    Object deleteComment(DataFetchingEnvironment e) {
        Comment x = comments.get(num(e.getArgument("commentId")));
        if (x == null || x.deleted || x.contentId != num(e.getArgument("contentId"))) throw new Fail("no such comment");
        Handle h = me(e, null);
        if (h.id != x.handleId && h.id != contents.get(x.contentId).handleId) throw new Fail("not allowed to delete this comment");
        x.deleted = true;
        return true;
    }
    Object reportComment(DataFetchingEnvironment e) {
        Comment x = comments.get(num(e.getArgument("commentId")));
        if (x == null || x.deleted) throw new Fail("no such comment");
        x.reports++;
        return true;
    }

    // ---- competitions ----

    private Map<String, Object> competition(Object id) {
        for (Map<String, Object> c : competitions) if (num(c.get("id")).equals(num(id))) return c;
        throw new Fail("no such competition: " + id);
    }
    Object competitionList(DataFetchingEnvironment e) {
        Instant since = bound(e.getArgument("dateTimeAdded"));
        List<Map<String, Object>> r = competitions.stream().filter(c -> since == null || time((String) c.get("dateAdded")).isAfter(since))
                .sorted(Comparator.comparing((Map<String, Object> c) -> time((String) c.get("dateAdded"))).reversed()).collect(Collectors.toList());
        return page(r, 0, e.getArgument("limit"));
    }
    Object singleCompetition(DataFetchingEnvironment e) { return competition(e.getArgument("competitionId")); }
    Object participated(DataFetchingEnvironment e) {
        int h = me(e, null).id;
        return participations.stream().filter(p -> p.get("handleId").equals(h)).collect(Collectors.toList());
    }
    Object expired(DataFetchingEnvironment e) {
        Instant now = Instant.now(), from = now.minus(90, ChronoUnit.DAYS);
        return competitions.stream().filter(c -> { Instant end = time((String) c.get("endDate")); return end.isBefore(now) && end.isAfter(from); })
                .collect(Collectors.toList());
    }
    Object rules(DataFetchingEnvironment e) {
        Map<String, Object> rules = (Map<String, Object>) ((Map<String, Object>) e.getSource()).getOrDefault("rules", Map.of());
        Object r = rules.get(e.getArgument("appLanguage"));
        return r != null ? r : rules.getOrDefault("en", "");
    }
    private List<Map<String, Object>> entries(Map<String, Object> c) {
        return participations.stream().filter(p -> p.get("competitionId").equals(num(c.get("id")))).collect(Collectors.toList());
    }
    Object numEntries(DataFetchingEnvironment e) { return entries(e.getSource()).size(); }
    /** After the end date: the three entries with the most appreciations, earliest entry first on ties. */
    Object winners(DataFetchingEnvironment e) {
        Map<String, Object> c = e.getSource();
        if (time((String) c.get("endDate")).isAfter(Instant.now())) return List.of();
        List<Content> ranked = entries(c).stream().map(p -> contents.get((Integer) p.get("contentId"))).filter(x -> x != null && !x.deleted)
                .sorted(Comparator.comparing((Content x) -> -x.appreciations.size())).limit(3).collect(Collectors.toList());
        List<Map<String, Object>> r = new ArrayList<>();
        for (Content x : ranked) {
            Handle h = handles.get(x.handleId);
            r.add(m("handleId", h.id, "handleText", h.text, "profilePicUrl", h.pic, "contentId", x.id,
                    "winningPosition", r.size() + 1, "contentTitle", x.title == null ? "" : x.title));
        }
        return r;
    }
    Object participate(DataFetchingEnvironment e) {
        Handle h = me(e, null);
        Content c = content(e.getArgument("contentId"));
        if (c.handleId != h.id) throw new Fail("only the author can enter this content");
        Map<String, Object> comp = competition(e.getArgument("competitionId"));
        Instant now = Instant.now();
        if (now.isBefore(time((String) comp.get("startDate"))) || now.isAfter(time((String) comp.get("endDate"))))
            throw new Fail("competition is not open");
        if (!comp.get("contentType").equals(c.type)) throw new Fail("competition takes " + comp.get("contentType") + " only");
        List<Map<String, Object>> mine = entries(comp).stream().filter(p -> p.get("handleId").equals(h.id)).collect(Collectors.toList());
        if (mine.stream().anyMatch(p -> p.get("contentId").equals(c.id))) return true;
        if (mine.size() >= num(comp.get("maxEntries"))) throw new Fail("no entries left in this competition");
        participations.add(m("competitionId", num(comp.get("id")), "contentId", c.id, "participatedDate", iso(now), "handleId", h.id));
        return true;
    }

    // ---- highlights, keywords, word prompts, actions, events, feedback ----

    Object highlights(DataFetchingEnvironment e) {
        Instant at = time(e.getArgument("currentDateTime"));
        Instant now = at == null ? Instant.now() : at;
        return page(highlights.stream().filter(h -> !time((String) h.get("endDate")).isBefore(now))
                .sorted(Comparator.comparing((Map<String, Object> h) -> String.valueOf(h.get("priority"))).thenComparing(h -> (String) h.get("startDate")))
                .collect(Collectors.toList()), 0, e.getArgument("limit"));
    }
    Object resolveKeywords(DataFetchingEnvironment e) {
        List<String> in = e.getArgument("keywords");
        return in == null ? List.of() : in.stream().filter(s -> s != null && !s.isBlank()).map(this::keyword).distinct().collect(Collectors.toList());
    }
    Object searchKeywords(DataFetchingEnvironment e) {
        String q = e.getArgument("keywordText");
        String s = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        return keywords.values().stream().filter(k -> ((String) k.get("keywordText")).toLowerCase(Locale.ROOT).contains(s)).limit(20).collect(Collectors.toList());
    }
    /** The oldest bucket newer than startTimeStamp, else the newest bucket. */
    Object wordPrompts(DataFetchingEnvironment e) {
        if (buckets.isEmpty()) throw new Fail("no word prompts");
        Instant since = time(e.getArgument("startTimeStamp"));
        List<Map<String, Object>> sorted = buckets.stream().sorted(Comparator.comparing((Map<String, Object> b) -> time((String) b.get("timeStamp")))).collect(Collectors.toList());
        Map<String, Object> b = sorted.get(sorted.size() - 1);
        for (Map<String, Object> x : sorted) if (since != null && time((String) x.get("timeStamp")).isAfter(since)) { b = x; break; }
        Map<String, Object> r = new LinkedHashMap<>(b);
        r.put("prompts", page(list(b.get("prompts")), 0, e.getArgument("count")));
        return r;
    }
    Object userActions(DataFetchingEnvironment e) {
        int h = handle(e.getArgument("handleId")).id;
        Object arg = e.getArgument("actionType");
        String type = String.valueOf(arg);
        List<Map<String, Object>> r = new ArrayList<>();
        for (int i = actions.size() - 1; i >= 0; i--) {
            Action a = actions.get(i);
            if (a.owner != h || !("NOTIFICATIONS".equals(type) || type.equals(a.type) || type.equals(a.sub))) continue;
            r.add(m("id", String.valueOf(a.id), "actionInitiatorHandle", handleView(handles.get(a.initiator)), "actionText", a.text,
                    "actionType", a.type, "subActionType", a.sub, "contentId", a.contentId, "contentOwnerHandle", handleView(handles.get(a.owner)),
                    "contentType", a.contentType, "timestamp", iso(a.at)));
        }
        return page(r, e.getArgument("start"), e.getArgument("limit"));
    }
    Object logEvent(DataFetchingEnvironment e) {
        Map<String, Object> in = input(e, "input");
        Event ev = new Event();
        ev.handleId = me(e, in.get("handleId")).id;
        ev.typeId = num(must(in.get("eventTypeId"), "eventTypeId missing"));
        ev.contentId = num(in.get("contentId"));
        ev.category = (String) in.get("category"); ev.userType = (String) in.get("userType"); ev.at = Instant.now();
        ev.points = num(seed.getOrDefault("defaultPointValue", 0));
        for (Map<String, Object> t : list(seed.get("eventTypes"))) if (num(t.get("eventTypeId")) == ev.typeId) ev.points = num(t.get("pointValue"));
        events.add(ev);
        return true;
    }
    Object feedback(DataFetchingEnvironment e) {
        String text = e.getArgument("feedback");
        if (text == null || text.isBlank()) throw new Fail("feedback is empty");
        feedback.add(m("handleId", me(e, e.getArgument("handleId")).id, "title", e.getArgument("title"), "feedback", text,
                "deviceDetails", e.getArgument("deviceDetails"), "at", iso(Instant.now())));
        return true;
    }
}
