package app.graphql;

import app.content.model.UserProfile;
import app.text.StringUtils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Signs a user up by email in one mutation and reads back the issued email token.
 */
public final class EmailSignUpMutation implements i.a.a.a.m_2 {
    public static final String QUERY_DOCUMENT = i.a.a.a.v.k_2.a("mutation EmailSignUp($signupInput: SignUpInput) {\n  doSignUp(input: $signupInput) {\n    __typename\n    emailToken {\n      __typename\n      expiresOn\n      otpString\n      userId\n      handleId\n    }\n  }\n}");
    public static final i.a.a.a.o_2 OPERATION_NAME = new i.a.a.a.o_2() {
        @Override
        public String name() {
            return "EmailSignUp";
        }
    };
    public final EmailSignUpVariables variables;

    public static class DoSignUp {
        /**
         * The field mapper reads these by index, so __typename must stay at 0 and emailToken at 1.
         */
        public static final i.a.a.a.r_2[] FIELDS = {i.a.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()), i.a.a.a.r_2.f("emailToken", "emailToken", null, true, Collections.emptyList())};
        /**
         * May be null. equals, hashCode and toString all allow a missing token.
         */
        public final EmailToken emailToken;
        public final String typename;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public static final class DoSignUpFieldMapper implements i.a.a.a.v.m_2<DoSignUp> {
            public final EmailToken.EmailTokenMapper emailTokenMapper = new EmailToken.EmailTokenMapper();

            @Override
            public DoSignUp a(i.a.a.a.v.o_2 responseReader) {
                // emailToken is read through a nested reader handed to EmailTokenMapper, and the
                // cast relies on that mapper's result type.
                return new DoSignUp(responseReader.d(DoSignUp.FIELDS[0]), (EmailToken) responseReader.f(DoSignUp.FIELDS[1], new i.a.a.a.v.o_2.c() {
                    @Override
                    public Object a(i.a.a.a.v.o_2 reader) {
                        return DoSignUpFieldMapper.this.emailTokenMapper.a(reader);
                    }
                }));
            }
        }

        public DoSignUp(String typename2, EmailToken emailToken2) {
            // typename is required because equals and hashCode dereference it without a null
            // check.
            i.a.a.a.v.q_2.a(typename2, "__typename == null");
            this.typename = typename2;
            this.emailToken = emailToken2;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DoSignUp) {
                DoSignUp that = (DoSignUp) o;
                if (!this.typename.equals(that.typename) || (this.emailToken != null ? !this.emailToken.equals(that.emailToken) : that.emailToken != null)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Fields fold in as h = (h ^ field) * 1000003, with no multiply after the last
                // one. A null emailToken contributes 0.
                this.hashCodeValue = ((1000003 ^ this.typename.hashCode()) * 1000003) ^ (this.emailToken == null ? 0 : this.emailToken.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = StringUtils.newBuilderWithString("DoSignUp{__typename=").append(this.typename).append(", emailToken=").append(this.emailToken).append("}").toString();
            }
            return this.toStringCache;
        }
    }

    public static class EmailToken {
        /**
         * EmailTokenMapper reads entries by position 0 to 4, so reordering or inserting a field
         * shifts every read.
         */
        public static final i.a.a.a.r_2[] FIELDS = {i.a.a.a.r_2.g("__typename", "__typename", null, false, Collections.emptyList()), i.a.a.a.r_2.g("expiresOn", "expiresOn", null, true, Collections.emptyList()), i.a.a.a.r_2.g("otpString", "otpString", null, false, Collections.emptyList()), i.a.a.a.r_2.d("userId", "userId", null, false, Collections.emptyList()), i.a.a.a.r_2.d("handleId", "handleId", null, false, Collections.emptyList())};
        public final int handleId;
        public final String otpString;
        public final String typename;
        /**
         * expiresOn is the only field that may be null. typename and otpString are checked in the
         * constructor, and userId and handleId are primitives.
         */
        public final String expiresOn;
        public final int userId;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public static final class EmailTokenMapper implements i.a.a.a.v.m_2<EmailToken> {
            @Override
            public EmailToken a(i.a.a.a.v.o_2 responseReader) {
                // If c(...) returns null for userId or handleId, the intValue() call throws a
                // NullPointerException rather than yielding 0.
                return new EmailToken(responseReader.d(EmailToken.FIELDS[0]), responseReader.d(EmailToken.FIELDS[1]), responseReader.d(EmailToken.FIELDS[2]), responseReader.c(EmailToken.FIELDS[3]).intValue(), responseReader.c(EmailToken.FIELDS[4]).intValue());
            }
        }

        public EmailToken(String typename2, String expiresOn, String otpString2, int userId2, int handleId2) {
            i.a.a.a.v.q_2.a(typename2, "__typename == null");
            this.typename = typename2;
            this.expiresOn = expiresOn;
            // otpString, like typename, is dereferenced in equals and hashCode, so it has to be
            // present.
            i.a.a.a.v.q_2.a(otpString2, "otpString == null");
            this.otpString = otpString2;
            this.userId = userId2;
            this.handleId = handleId2;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EmailToken) {
                EmailToken that = (EmailToken) o;
                if (!this.typename.equals(that.typename) || (this.expiresOn != null ? !this.expiresOn.equals(that.expiresOn) : that.expiresOn != null) || !this.otpString.equals(that.otpString) || this.userId != that.userId || this.handleId != that.handleId) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The same fold is applied over five fields in declaration order. userId and
                // handleId enter as their raw int values, and a null expiresOn contributes 0.
                this.hashCodeValue = ((((((((1000003 ^ this.typename.hashCode()) * 1000003) ^ (this.expiresOn == null ? 0 : this.expiresOn.hashCode())) * 1000003) ^ this.otpString.hashCode()) * 1000003) ^ this.userId) * 1000003) ^ this.handleId;
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = StringUtils.appendAndBuild(StringUtils.newBuilderWithString("EmailToken{__typename=").append(this.typename).append(", expiresOn=").append(this.expiresOn)
                        .append(", otpString=").append(this.otpString).append(", userId=").append(this.userId).append(", handleId="), this.handleId, "}");
            }
            return this.toStringCache;
        }
    }

    public static class EmailSignUpData implements i.a.a.a.n_2.a {
        public static final i.a.a.a.r_2[] FIELDS = {i.a.a.a.r_2.f("doSignUp", "doSignUp", Collections.unmodifiableMap(new LinkedHashMap<String, Object>(1) {
            {
                // The argument input of doSignUp takes the variable signupInput from
                // QUERY_DOCUMENT. Both names must change together.
                Map<String, Object> input = new LinkedHashMap<>(2);
                input.put("kind", "Variable");
                input.put("variableName", "signupInput");
                put("input", Collections.unmodifiableMap(input));
            }
        }), true, Collections.emptyList())};
        public final DoSignUp doSignUp;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        public static final class EmailSignUpDataMapper implements i.a.a.a.v.m_2 {
            public final DoSignUp.DoSignUpFieldMapper doSignUpFieldMapper = new DoSignUp.DoSignUpFieldMapper();

            @Override
            public Object a(i.a.a.a.v.o_2 responseReader) {
                return new EmailSignUpData((DoSignUp) responseReader.f(EmailSignUpData.FIELDS[0], new i.a.a.a.v.o_2.c() {
                    @Override
                    public Object a(i.a.a.a.v.o_2 reader) {
                        return EmailSignUpDataMapper.this.doSignUpFieldMapper.a(reader);
                    }
                }));
            }
        }

        public EmailSignUpData(DoSignUp doSignUp2) {
            this.doSignUp = doSignUp2;
        }

        @Override
        public i.a.a.a.v.n_2 a() {
            return new i.a.a.a.v.n_2() {
                @Override
                public void a(i.a.a.a.v.p_2 writer) {
                    // A null doSignUp is written as null instead of being wrapped.
                    writer.c(EmailSignUpData.FIELDS[0], EmailSignUpData.this.doSignUp != null ? new BasicUserMarshaller2(EmailSignUpData.this.doSignUp) : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EmailSignUpData) {
                EmailSignUpData that = (EmailSignUpData) o;
                DoSignUp doSignUp2 = this.doSignUp;
                DoSignUp doSignUp3 = that.doSignUp;
                boolean z = true;
                if (doSignUp2 == null) {
                    if (doSignUp3 != null) {
                        z = false;
                    }
                    return z;
                }
                return doSignUp2.equals(doSignUp3);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With doSignUp null, the cached result is 1000003 ^ 0 = 1000003.
            if (!this.hashCodeComputed) {
                this.hashCodeValue = 1000003 ^ (this.doSignUp == null ? 0 : this.doSignUp.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = StringUtils.newBuilderWithString("Data{doSignUp=").append(this.doSignUp).append("}").toString();
            }
            return this.toStringCache;
        }
    }

    public static final class EmailSignUpVariables extends i.a.a.a.n_2.b {
        public final i.a.a.a.k_2<UserProfile> signupInput;
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public EmailSignUpVariables(i.a.a.a.k_2<UserProfile> signupInput2) {
            this.signupInput = signupInput2;
            // The key is added only when b is set, so an omitted input and an explicit null stay
            // distinguishable.
            if (signupInput2.b) {
                this.valueMap.put("signupInput", signupInput2.a);
            }
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public i.a.a.a.v.f b() {
            return new i.a.a.a.v.f() {
                @Override
                public void a(i.a.a.a.v.g_2 writer) throws IOException {
                    if (EmailSignUpVariables.this.signupInput.b) {
                        // The input is written as a nested object through
                        // UserProfile.ProfileWriter. A null value is written as null.
                        writer.b("signupInput", EmailSignUpVariables.this.signupInput.a != null ? new UserProfile.ProfileWriter((UserProfile) EmailSignUpVariables.this.signupInput.a) : null);
                    }
                }
            };
        }
    }

    public EmailSignUpMutation(i.a.a.a.k_2<UserProfile> signupInput) {
        // EmailSignUpVariables reads b on this wrapper, so the wrapper must not be null, though
        // the value it carries may be.
        i.a.a.a.v.q_2.a(signupInput, "signupInput == null");
        this.variables = new EmailSignUpVariables(signupInput);
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String b() {
        return "8eddb9765866a682b8ce7879f2411f6b6d150abcf53c1c775389fda9c5c7c6c4";
    }

    @Override
    public i.a.a.a.n_2.b f() {
        return this.variables;
    }

    @Override
    public i.a.a.a.v.m_2<EmailSignUpData> c() {
        return new EmailSignUpData.EmailSignUpDataMapper();
    }

    @Override
    public i.a.a.a.o_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public v.h a(boolean withErrorResponses, boolean useHttpCache, i.a.a.a.a dispatcher) {
        return i.a.a.a.v.h.a(this, withErrorResponses, useHttpCache, dispatcher);
    }

    @Override
    public Object e(i.a.a.a.n_2.a data) {
        return (EmailSignUpData) data;
    }
}
