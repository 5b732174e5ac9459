package app.graphql;

import app.content.model.UserProfileRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that sends one EditProfileInp and reads back the integer editProfile result. All
 * per-call state lives in variables, which is fixed at construction.
 */
public final class SaveUserProfileMutation implements i.a.a.a.m_2 {
    /**
     * The variable name $editProfileInput must match the "variableName" bound in
     * SaveUserProfileData's field arguments and the key used by SaveUserProfileVariables.
     */
    public static final String document = i.a.a.a.v.k_2.a("mutation saveUserProfile($editProfileInput : EditProfileInp) {\n  editProfile(input: $editProfileInput)\n}");
    public static final i.a.a.a.o_2 operationName = new i.a.a.a.o_2() {
        public String name() {
            return "saveUserProfile";
        }
    };
    public final SaveUserProfileVariables variables;

    /**
     * Holds the editProfile result, which may be null. toString and hashCode are cached after
     * their first use.
     */
    public static class SaveUserProfileData implements i.a.a.a.n_2.a {
        public static final i.a.a.a.r_2[] RESPONSE_FIELDS;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final Integer editProfile;

        static {
            // Binds the field argument "input" to the operation variable editProfileInput instead
            // of a literal value.
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> variable = new LinkedHashMap<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "editProfileInput");
            arguments.put("input", Collections.unmodifiableMap(variable));
            // Index 0 is read by the mapper and written by the marshaller below, so this array's
            // order must stay fixed.
            RESPONSE_FIELDS = new i.a.a.a.r_2[]{i.a.a.a.r_2.d("editProfile", "editProfile", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public static final class SaveUserProfileDataMapper implements i.a.a.a.v.m_2 {
            public Object a(i.a.a.a.v.o_2 responseReader) {
                return new SaveUserProfileData(responseReader.c(SaveUserProfileData.RESPONSE_FIELDS[0]));
            }
        }

        public SaveUserProfileData(Integer editProfile) {
            this.editProfile = editProfile;
        }


        public i.a.a.a.v.n_2 a() {
            return new i.a.a.a.v.n_2() {
                public void a(i.a.a.a.v.p_2 writer) {
                    writer.a(SaveUserProfileData.RESPONSE_FIELDS[0], SaveUserProfileData.this.editProfile);
                }
            };
        }

        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof SaveUserProfileData)) {
                return false;
            }
            SaveUserProfileData that = (SaveUserProfileData) o;
            // Comparison is null-safe: two results that both have a null editProfile are equal.
            if (this.editProfile == null) {
                if (that.editProfile != null) {
                    z = false;
                }
                return z;
            } else {
                if (!this.editProfile.equals(that.editProfile)) {
                    z = false;
                }
                return z;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // A null editProfile hashes as 0, which gives 1000003. For editProfile = 5 the
                // result is 1000003 ^ 5 = 1000006.
                this.$hashCode = 1000003 ^ (this.editProfile == null ? 0 : this.editProfile.hashCode());
                // The flag is set after the value, so a thread that sees it true also sees the
                // stored hash. Two concurrent first calls just compute the same number twice.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{editProfile=" + this.editProfile + "}";
            }
            return this.$toString;
        }
    }

    public static final class SaveUserProfileVariables extends i.a.a.a.n_2.b {
        public final i.a.a.a.k_2<UserProfileRequest> editProfileInput;
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * The value goes into the map only when editProfileInput.b is set. An unset input leaves
         * no key at all.
         */
        public SaveUserProfileVariables(i.a.a.a.k_2<UserProfileRequest> editProfileInput) {
            this.editProfileInput = editProfileInput;
            if (editProfileInput.b) {
                this.valueMap.put("editProfileInput", editProfileInput.a);
            }
        }

        public i.a.a.a.v.f b() {
            return new i.a.a.a.v.f() {
                public void a(i.a.a.a.v.g_2 writer) throws IOException {
                    if (SaveUserProfileVariables.this.editProfileInput.b) {
                        i.a.a.a.v.f obj;
                        i.a.a.a.v.g_2 inputWriter = writer;
                        String str = "editProfileInput";
                        // When editProfileInput.b is set but the value is null, the variable is
                        // still written as an explicit null. In the unset case nothing is written.
                        if (SaveUserProfileVariables.this.editProfileInput.a != null) {
                            obj = ((UserProfileRequest) SaveUserProfileVariables.this.editProfileInput.a).marshaller();
                        } else {
                            obj = null;
                        }
                        inputWriter.b(str, obj);
                    }
                }
            };
        }

        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public SaveUserProfileMutation(i.a.a.a.k_2<UserProfileRequest> editProfileInput) {
        // The wrapper itself must not be null, because SaveUserProfileVariables reads
        // editProfileInput.b right away.
        i.a.a.a.v.q_2.a(editProfileInput, "editProfileInput == null");
        this.variables = new SaveUserProfileVariables(editProfileInput);
    }

    public i.a.a.a.v.m_2<SaveUserProfileData> c() {
        return new SaveUserProfileData.SaveUserProfileDataMapper();
    }

    public v.h a(boolean withFragmentStructure, boolean scalarTypeAdapters, i.a.a.a.a scalarCoercions) {
        return i.a.a.a.v.h.a(this, withFragmentStructure, scalarTypeAdapters, scalarCoercions);
    }

    public String d() {
        return document;
    }

    public String b() {
        return "5553d8ccaa896c23e4f11c6e7b686e3ae4a85724e6229cb4e881645fe87c215f";
    }

    public i.a.a.a.o_2 name() {
        return operationName;
    }

    public Object e(i.a.a.a.n_2.a data) {
        // Throws ClassCastException for any data that is not a SaveUserProfileData.
        return (SaveUserProfileData) data;
    }

    public i.a.a.a.n_2.b f() {
        return this.variables;
    }
}
