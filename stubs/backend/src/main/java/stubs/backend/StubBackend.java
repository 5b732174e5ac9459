// Stand-in for the app's GraphQL backend, for tests and local runs: a GraphQL server on 127.0.0.1
// (JDK HTTP server + graphql-java) over an in-memory Store seeded from seed.json.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ErrorType;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherResult;
import graphql.language.*;
import graphql.parser.Parser;
import graphql.schema.*;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeRuntimeWiring;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Builds an executable schema from schema.graphqls whose fetchers call Store methods, turns a
 * Store.Fail into a field error carrying its errorCode, and serves it over HTTP on the loopback
 * address. Extra seed resources only add to list-valued keys; their other keys are dropped.
 * Requests come as POST JSON or GET parameters. A query sent with a sha256Hash is cached under
 * that hash without checking it, and a later hash-only request reuses it. Fragments typed by names
 * the schema lacks are retyped to where they are spread, and each operation runs while holding the
 * store's lock, so operations run one at a time.
 */
public final class StubBackend {
    public static final String PATH = "/graphql";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final Store store;
    private final GraphQLSchema schema;
    private final GraphQL graphql;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, String> persisted = new HashMap<>(); // sha256 -> query text

    /** Starts a server on 127.0.0.1 at the given port (0 picks a free one) with a fresh store. */
    public static StubBackend start(int port) {
        return start(port, new String[0]);
    }

    /**
     * As start(port), with more seed data from the named class-path resources: their lists are
     * added to seed.json's (e.g. a test's "publishedContents", works published days before).
     */
    public static StubBackend start(int port, String... extraSeeds) {
        try {
            return new StubBackend(port, extraSeeds);
        } catch (IOException e) {
            throw new IllegalStateException("stub backend could not start on port " + port, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + PATH; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Port from the first argument, else -Dstub.backend.port, else 0 (a free port). */
    public static void main(String[] args) throws InterruptedException {
        String port = args.length > 0 ? args[0] : System.getProperty("stub.backend.port", "0");
        StubBackend b = start(Integer.parseInt(port.trim()));
        System.out.println("Stub backend listening on " + b.url());
        Thread.currentThread().join();
    }

    private StubBackend(int port, String[] extraSeeds) throws IOException {
        Map<String, Object> seed = GSON.fromJson(resource("seed.json"), Map.class);
        for (String extra : extraSeeds) {
            Map<String, Object> more = GSON.fromJson(resource(extra), Map.class);
            more.forEach((k, v) -> {
                if (v instanceof List) seed.merge(k, v, (a, b) -> {
                    List<Object> all = new ArrayList<>((List<Object>) a);
                    all.addAll((List<Object>) b);
                    return all;
                });
            });
        }
        store = new Store(seed);
        schema = new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(resource("schema.graphqls")), wiring(store));
        graphql = GraphQL.newGraphQL(schema).build();
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = StubBackend.class.getResourceAsStream("/" + name)) {
            if (in == null) throw new IOException("missing resource " + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A Store.Fail becomes a GraphQL error on this field, with the failure's message and code. */
    private static DataFetcher<Object> f(Function<DataFetchingEnvironment, Object> body) {
        return env -> {
            try {
                return body.apply(env);
            } catch (Store.Fail fail) {
                GraphqlErrorBuilder<?> error = GraphqlErrorBuilder.newError(env).message(fail.getMessage()).errorType(ErrorType.DataFetchingException);
                if (fail.code != null) error.extensions(Map.of("errorCode", fail.code));
                return DataFetcherResult.newResult().error(error.build()).build();
            }
        };
    }

    private static RuntimeWiring wiring(Store s) {
        return RuntimeWiring.newRuntimeWiring()
                .type(TypeRuntimeWiring.newTypeWiring("Query")
                        .dataFetcher("login", f(s::login))
                        .dataFetcher("googleAuth", f(s::googleAuth))
                        .dataFetcher("getSelfUserProfile", f(s::selfProfile))
                        .dataFetcher("getUserProfile", f(s::userProfile))
                        .dataFetcher("userStats", f(s::userStats))
                        .dataFetcher("feed", f(s::feed))
                        .dataFetcher("userPosts", f(s::userPosts))
                        .dataFetcher("userBookMarks", f(s::userBookMarks))
                        .dataFetcher("fetchOne", f(s::fetchOne))
                        .dataFetcher("fetchContentEngagement", f(s::engagement))
                        .dataFetcher("commentsForContent", f(s::commentsFor))
                        .dataFetcher("competitions", env -> Map.of())
                        .dataFetcher("highLights", f(s::highlights))
                        .dataFetcher("resolveKeywords", f(s::resolveKeywords))
                        .dataFetcher("searchKeywords", f(s::searchKeywords))
                        .dataFetcher("obneTo", f(s::wordPrompts))
                        .dataFetcher("userActions", f(s::userActions)))
                .type(TypeRuntimeWiring.newTypeWiring("Mutation")
                        .dataFetcher("doSignUp", f(s::doSignUp))
                        .dataFetcher("googleSignUp", f(s::googleSignUp))
                        .dataFetcher("verifyEmailOtp", f(s::verifyEmailOtp))
                        .dataFetcher("resendEmailOtp", f(s::resendEmailOtp))
                        .dataFetcher("createPin", f(s::createPin))
                        .dataFetcher("logout", f(s::logout))
                        .dataFetcher("changeHandle", f(s::changeHandle))
                        .dataFetcher("editProfile", f(s::editProfile))
                        .dataFetcher("pushContent", f(s::pushContent))
                        .dataFetcher("publish", f(s::publish))
                        .dataFetcher("deleteContent", f(s::deleteContent))
                        .dataFetcher("appreciate", f(s::appreciate))
                        .dataFetcher("bookMark", f(s::bookMark))
                        .dataFetcher("report", f(s::report))
                        .dataFetcher("addComment", f(s::addComment))
                        .dataFetcher("deleteComment", f(s::deleteComment))
                        .dataFetcher("reportComment", f(s::reportComment))
                        .dataFetcher("followUser", f(s::followUser))
                        .dataFetcher("setCompetitionParticipated", f(s::participate))
                        .dataFetcher("logEvent", f(s::logEvent))
                        .dataFetcher("logUserFeedback", f(s::feedback)))
                .type(TypeRuntimeWiring.newTypeWiring("UserHandle").dataFetcher("userStats", f(s::handleStats)))
                .type(TypeRuntimeWiring.newTypeWiring("UserStats")
                        .dataFetcher("amFollowing", f(s::amFollowing))
                        .dataFetcher("followers", f(s::followers))
                        .dataFetcher("following", f(s::following))
                        .dataFetcher("pointsSummary", f(s::pointsSummary))
                        .dataFetcher("userPointsPerType", f(s::pointsPerType)))
                .type(TypeRuntimeWiring.newTypeWiring("Competitions")
                        .dataFetcher("competitionList", f(s::competitionList))
                        .dataFetcher("singleCompetition", f(s::singleCompetition))
                        .dataFetcher("participated", f(s::participated))
                        .dataFetcher("last3MonthsExpired", f(s::expired)))
                .type(TypeRuntimeWiring.newTypeWiring("Competition")
                        .dataFetcher("rules", f(s::rules))
                        .dataFetcher("numEntries", f(s::numEntries))
                        .dataFetcher("winners", f(s::winners)))
                .build();
    }

    /** Runs one operation. The token is the X-AUTH-TOKEN header value, or null. */
    public Map<String, Object> execute(String query, String operationName, Map<String, Object> variables, String token) {
        Map<String, Object> context = new HashMap<>();
        if (token != null && !token.isBlank()) context.put("token", token.trim());
        ExecutionInput input = ExecutionInput.newExecutionInput(adapt(query)).operationName(operationName)
                .variables(variables == null ? Map.of() : variables).graphQLContext(context).build();
        ExecutionResult result;
        synchronized (store) {
            result = graphql.execute(input);
        }
        return result.toSpecification();
    }

    /**
     * The app's fragments name the content type by a name this schema does not use. A fragment whose
     * type condition is unknown here is read as the type of the field it is spread on.
     */
    String adapt(String query) {
        Document doc;
        try {
            doc = Parser.parse(query);
        } catch (RuntimeException syntax) {
            return query; // graphql-java reports the syntax error itself
        }
        Map<String, FragmentDefinition> fragments = new HashMap<>();
        boolean unknown = false;
        for (Definition<?> d : doc.getDefinitions()) {
            if (d instanceof FragmentDefinition) {
                FragmentDefinition fd = (FragmentDefinition) d;
                fragments.put(fd.getName(), fd);
                unknown |= schema.getType(fd.getTypeCondition().getName()) == null;
            }
        }
        if (!unknown) return query;
        Map<String, String> alias = new HashMap<>();
        for (Definition<?> d : doc.getDefinitions()) {
            if (d instanceof OperationDefinition) {
                OperationDefinition op = (OperationDefinition) d;
                GraphQLType root = op.getOperation() == OperationDefinition.Operation.MUTATION ? schema.getMutationType() : schema.getQueryType();
                walk(op.getSelectionSet(), root, fragments, alias, new HashSet<>());
            }
        }
        List<Definition> defs = new ArrayList<>();
        for (Definition<?> d : doc.getDefinitions()) {
            if (d instanceof FragmentDefinition && alias.containsKey(((FragmentDefinition) d).getName())) {
                String to = alias.get(((FragmentDefinition) d).getName());
                d = ((FragmentDefinition) d).transform(b -> b.typeCondition(TypeName.newTypeName(to).build()));
            }
            defs.add(d);
        }
        return AstPrinter.printAst(doc.transform(b -> b.definitions(defs)));
    }

    private void walk(SelectionSet set, GraphQLType parent, Map<String, FragmentDefinition> fragments,
                      Map<String, String> alias, Set<String> seen) {
        if (set == null || !(parent instanceof GraphQLFieldsContainer)) return;
        for (Selection<?> s : set.getSelections()) {
            if (s instanceof Field) {
                GraphQLFieldDefinition fd = ((GraphQLFieldsContainer) parent).getFieldDefinition(((Field) s).getName());
                if (fd != null) walk(((Field) s).getSelectionSet(), GraphQLTypeUtil.unwrapAll(fd.getType()), fragments, alias, seen);
            } else if (s instanceof FragmentSpread) {
                FragmentDefinition fd = fragments.get(((FragmentSpread) s).getName());
                if (fd == null || !seen.add(fd.getName())) continue;
                GraphQLType type = schema.getType(fd.getTypeCondition().getName());
                if (type == null) {
                    alias.put(fd.getName(), ((GraphQLNamedType) parent).getName());
                    type = parent;
                }
                walk(fd.getSelectionSet(), type, fragments, alias, seen);
            } else if (s instanceof InlineFragment) {
                TypeName tn = ((InlineFragment) s).getTypeCondition();
                GraphQLType type = tn == null ? null : schema.getType(tn.getName());
                walk(((InlineFragment) s).getSelectionSet(), type == null ? parent : type, fragments, alias, seen);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange ex) throws IOException {
        try {
            if (!ex.getRequestURI().getPath().endsWith(PATH)) {
                reply(ex, 404, Map.of("errors", List.of(Map.of("message", "the endpoint is " + PATH))));
                return;
            }
            Map<String, Object> body;
            if ("POST".equals(ex.getRequestMethod())) {
                body = GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
            } else if ("GET".equals(ex.getRequestMethod())) {
                body = new HashMap<>();
                String raw = ex.getRequestURI().getRawQuery();
                for (String pair : raw == null ? new String[0] : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq < 0) continue;
                    String k = URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8);
                    String v = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    body.put(k, k.equals("query") || k.equals("operationName") ? v : GSON.fromJson(v, Map.class));
                }
            } else {
                reply(ex, 405, Map.of("errors", List.of(Map.of("message", "use POST or GET"))));
                return;
            }
            if (body == null) body = Map.of();
            String query = (String) body.get("query");
            // Automatic persisted queries: a hash alone is answered from earlier requests.
            Map<String, Object> ext = (Map<String, Object>) body.get("extensions");
            Map<String, Object> apq = ext == null ? null : (Map<String, Object>) ext.get("persistedQuery");
            String hash = apq == null ? null : (String) apq.get("sha256Hash");
            synchronized (persisted) {
                if (query != null && hash != null) persisted.put(hash, query);
                if (query == null && hash != null) query = persisted.get(hash);
            }
            if (query == null) {
                String message = hash != null ? "PersistedQueryNotFound" : "no query in the request";
                reply(ex, hash != null ? 200 : 400, Map.of("errors", List.of(Map.of("message", message))));
                return;
            }
            String token = ex.getRequestHeaders().getFirst("X-AUTH-TOKEN");
            reply(ex, 200, execute(query, (String) body.get("operationName"), (Map<String, Object>) body.get("variables"), token));
        } catch (JsonSyntaxException | ClassCastException bad) {
            reply(ex, 400, Map.of("errors", List.of(Map.of("message", "bad request: " + bad.getMessage()))));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, Map.of("errors", List.of(Map.of("message", "stub backend failure: " + e))));
        }
    }

    /** Copies into LinkedHashMap/ArrayList: gson 2.8 cannot reflect into the JDK's immutable collections. */
    private static Object plain(Object o) {
        if (o instanceof Map) {
            Map<String, Object> r = new LinkedHashMap<>();
            ((Map<?, ?>) o).forEach((k, v) -> r.put(String.valueOf(k), plain(v)));
            return r;
        }
        if (o instanceof Collection) {
            List<Object> r = new ArrayList<>();
            for (Object v : (Collection<?>) o) r.add(plain(v));
            return r;
        }
        return o;
    }

    private static void reply(HttpExchange ex, int status, Object json) throws IOException {
        byte[] out = GSON.toJson(plain(json)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
