package app.graphql;

import app.content.model.ContentRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that sends one ContentInput and reads back the integer pushContent result. All per-call
 * state lives in variables, which is fixed at construction.
 */
public final class SaveContentMutation implements i.a.a.a.m_2 {
    /**
     * The variable name $contentInput must match the "variableName" bound in SaveContentData's
     * field arguments and the key used by SaveContentVariables.
     */
    public static final String document = i.a.a.a.v.k_2.a("mutation saveContent($contentInput : ContentInput) {\n  pushContent(input: $contentInput)\n}");
    public static final i.a.a.a.o_2 operationName = new i.a.a.a.o_2() {
        public String name() {
            return "saveContent";
        }
    };
    public final SaveContentVariables variables;

    /**
     * Holds the pushContent result, which may be null. toString and hashCode are cached after
     * their first use.
     */
    public static class SaveContentData implements i.a.a.a.n_2.a {
        public static final i.a.a.a.r_2[] RESPONSE_FIELDS;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final Integer pushContent;

        static {
            // Binds the field argument "input" to the operation variable contentInput instead of a
            // literal value.
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> variable = new LinkedHashMap<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "contentInput");
            arguments.put("input", Collections.unmodifiableMap(variable));
            // Index 0 is read by the mapper and written by the marshaller below, so this array's
            // order must stay fixed.
            RESPONSE_FIELDS = new i.a.a.a.r_2[]{i.a.a.a.r_2.d("pushContent", "pushContent", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public static final class SaveContentDataMapper implements i.a.a.a.v.m_2 {
            public Object a(i.a.a.a.v.o_2 responseReader) {
                return new SaveContentData(responseReader.c(SaveContentData.RESPONSE_FIELDS[0]));
            }
        }

        public SaveContentData(Integer pushContent) {
            this.pushContent = pushContent;
        }


        public i.a.a.a.v.n_2 a() {
            return new i.a.a.a.v.n_2() {
                public void a(i.a.a.a.v.p_2 writer) {
                    writer.a(SaveContentData.RESPONSE_FIELDS[0], SaveContentData.this.pushContent);
                }
            };
        }

        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof SaveContentData)) {
                return false;
            }
            SaveContentData that = (SaveContentData) o;
            // Comparison is null-safe: two results that both have a null pushContent are equal.
            if (this.pushContent == null) {
                if (that.pushContent != null) {
                    z = false;
                }
                return z;
            } else {
                if (!this.pushContent.equals(that.pushContent)) {
                    z = false;
                }
                return z;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // A null pushContent hashes as 0, which gives 1000003. For pushContent = 5 the
                // result is 1000003 ^ 5 = 1000006.
                this.$hashCode = 1000003 ^ (this.pushContent == null ? 0 : this.pushContent.hashCode());
                // The flag is set after the value, so a thread that sees it true also sees the
                // stored hash. Two concurrent first calls just compute the same number twice.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{pushContent=" + this.pushContent + "}";
            }
            return this.$toString;
        }
    }

    public static final class SaveContentVariables extends i.a.a.a.n_2.b {
        public final i.a.a.a.k_2<ContentRequest> contentInput;
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * The value goes into the map only when contentInput.b is set. An unset input leaves no
         * key at all.
         */
        public SaveContentVariables(i.a.a.a.k_2<ContentRequest> contentInput) {
            this.contentInput = contentInput;
            if (contentInput.b) {
                this.valueMap.put("contentInput", contentInput.a);
            }
        }

        public i.a.a.a.v.f b() {
            return new i.a.a.a.v.f() {
                public void a(i.a.a.a.v.g_2 writer) throws IOException {
                    if (SaveContentVariables.this.contentInput.b) {
                        i.a.a.a.v.f obj;
                        i.a.a.a.v.g_2 inputWriter = writer;
                        String str = "contentInput";
                        // When contentInput.b is set but the value is null, the variable is still
                        // written as an explicit null. In the unset case nothing is written.
                        if (SaveContentVariables.this.contentInput.a != null) {
                            obj = ((ContentRequest) SaveContentVariables.this.contentInput.a).marshaller();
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

    public SaveContentMutation(i.a.a.a.k_2<ContentRequest> contentInput) {
        // The wrapper itself must not be null, because SaveContentVariables reads contentInput.b
        // right away.
        i.a.a.a.v.q_2.a(contentInput, "contentInput == null");
        this.variables = new SaveContentVariables(contentInput);
    }

    public i.a.a.a.v.m_2<SaveContentData> c() {
        return new SaveContentData.SaveContentDataMapper();
    }

    public v.h a(boolean withFragmentStructure, boolean scalarTypeAdapters, i.a.a.a.a scalarCoercions) {
        return i.a.a.a.v.h.a(this, withFragmentStructure, scalarTypeAdapters, scalarCoercions);
    }

    public String d() {
        return document;
    }

    public String b() {
        return "3e67deb6c18d70cf5813ccda28e1fc256281499512d1be08551f1003c1d5d3e2";
    }

    public i.a.a.a.o_2 name() {
        return operationName;
    }

    public Object e(i.a.a.a.n_2.a data) {
        // Throws ClassCastException for any data that is not a SaveContentData.
        return (SaveContentData) data;
    }

    public i.a.a.a.n_2.b f() {
        return this.variables;
    }
}
