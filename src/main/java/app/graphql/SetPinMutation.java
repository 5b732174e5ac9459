package app.graphql;

import app.text.StringUtils;
import i.a.a.a.r_2;
import i.a.a.a.v.f;
import i.a.a.a.v.g_2;
import i.a.a.a.v.k_2;
import i.a.a.a.v.m_2;
import i.a.a.a.v.n_2;
import i.a.a.a.v.o_2;
import i.a.a.a.v.p_2;
import i.a.a.a.v.q_2;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that sends a pin for a user id and reads back the single createPin result, which may be
 * null.
 */
public final class SetPinMutation implements i.a.a.a.m_2 {

    public static final String QUERY_DOCUMENT = k_2.a("mutation SetPin($pin : String!, $userId : Int!) {\n" +
            "  createPin(userId: $userId, pin: $pin)\n}");
    public static final i.a.a.a.o_2 OPERATION_NAME = new i.a.a.a.o_2() {
        @Override
        public String name() {
            return "SetPin";
        }
    };
    /**
     * Built once in the constructor; f() returns this same instance every time.
     */
    public final SetPinVariables variables;
    public SetPinMutation(String pin, int userId) {
        q_2.a(pin, "pin == null");
        this.variables = new SetPinVariables(pin, userId);
    }

    @Override
    public String b() {
        return "6c0c9a189d8166780f97537e7c47c5a779c7569da87688de9345ec9ff5202c3b";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override public Object e(i.a.a.a.n_2.a data) {
        return (SetPinData) data;
    }

    @Override
    public v.h a(boolean autoPersist, boolean withDocument, i.a.a.a.a adapters) {
        return i.a.a.a.v.h.a(this, autoPersist, withDocument, adapters);
    }

    @Override
    public m_2<SetPinData> c() {
        return new SetPinData.SetPinDataMapper();
    }

    @Override public i.a.a.a.o_2 name() {
        return OPERATION_NAME;
    }

    @Override public i.a.a.a.n_2.b f() {
        return variables;
    }

    public static class SetPinData implements i.a.a.a.n_2.a {
        public static final r_2[] RESPONSE_FIELDS;

        static {
            // LinkedHashMap keeps insertion order, so the arguments describe userId first, then
            // pin.
            Map<String, Object> arguments = new LinkedHashMap<>(2);
            Map<String, Object> userIdArgument = new LinkedHashMap<>(2);
            userIdArgument.put("kind", "Variable");
            userIdArgument.put("variableName", "userId");
            arguments.put("userId", Collections.unmodifiableMap(userIdArgument));
            Map<String, Object> pinArgument = new LinkedHashMap<>(2);

            pinArgument.put("kind", "Variable");
            pinArgument.put("variableName", "pin");
            arguments.put("pin", Collections.unmodifiableMap(pinArgument));

            // The mapper and the marshaller both read index 0, so a new field must be appended, or
            // both must be updated.
            RESPONSE_FIELDS = new r_2[]{
                    r_2.a("createPin", "createPin", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
            };
        }

        /**
         * Null when the response carries no value; equals, hashCode and toString all accept it.
         */
        public final Boolean createPin;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public SetPinData(Boolean createPin) {
            this.createPin = createPin;
        }

        @Override
        public n_2 a() {
            return new n_2() {
                @Override
                public void a(p_2 responseWriter) {
                    responseWriter.d(RESPONSE_FIELDS[0], createPin);
                }
            };
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SetPinData) {
                SetPinData that = (SetPinData) o;
                return (this.createPin == null)?(that.createPin == null):this.createPin.equals(that.createPin);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once, then cached. Null gives 1_000_003, TRUE (hash 1231) gives 1_001_100,
            // and FALSE (hash 1237) gives 1_001_110.
            if (!hashCodeComputed) {
                hashCodeCache = 1_000_003;
                hashCodeCache ^= (createPin == null) ? 0 : createPin.hashCode();
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            // Cached after the first call, for example "Data{createPin=true}". The field is final,
            // so the text never goes stale.
            if (toStringCache == null) {
                toStringCache = StringUtils.newBuilderWithString("Data{")
                        .append("createPin=").append(createPin)
                        .append("}").toString();
            }
            return toStringCache;
        }

        public static final class SetPinDataMapper implements m_2 {

            @Override
            public Object a(o_2 reader) {
                return new SetPinData(reader.g(RESPONSE_FIELDS[0]));
            }
        }
    }

    public static final class SetPinVariables extends i.a.a.a.n_2.b {

        /**
         * Transient, so the map is not serialized. Insertion order puts pin before userId, as in
         * the writer below.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        public final int userId;
        public final String pin;

        public SetPinVariables(String pin, int userId) {
            this.pin = pin;
            this.userId = userId;
            this.valueMap.put("pin", pin);
            this.valueMap.put("userId", userId);
        }

        @Override
        public f b() {
            return new f() {
                @Override
                public void a(g_2 writer) throws IOException {
                    // userId is a primitive int, so it is always written, even when it is zero.
                    writer.e("pin", pin);
                    writer.a("userId", userId);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
