/*
 * Static helpers that build or extend text with StringBuilder or string concatenation, plus a few
 * integer and float arithmetic helpers and helpers that fill maps and sets, run SQL, merge
 * protobuf types and pass a content item to a listener. Methods that take a builder add to the
 * caller's builder, so their returned string includes whatever the builder already held. The
 * builder also keeps the added text after the call. The class has no fields, so calls share no
 * state and can run in any order.
 */
package app.text;

import android.net.Uri;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.renderscript.Allocation;
import android.renderscript.Element;

import app.core.content.list.adapter.callback.ContentItemListener;

import com.lorredex.domain.content.Content;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.xmlpull.v1.XmlPullParser;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;


public class StringUtils {
    /**
     * Example: builder holding "ab", text "c", ch ';' returns "abc;" and leaves the builder at
     * "abc;".
     */
    public static String appendStringChar(StringBuilder builder, String text, char ch) {
        builder.append(text);
        builder.append(ch);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * The list goes through StringBuilder.append(Object), so its toString text is added, such as
     * "[1, 2]", and a null list adds "null".
     */
    public static String appendListAndString(StringBuilder builder, List list, String text) {
        builder.append(list);
        builder.append(text);
        return builder.toString();
    }

    /**
     * The flag is added as the text "true" or "false".
     */
    public static String appendBooleanAndChar(StringBuilder builder, boolean flag, char ch) {
        builder.append(flag);
        builder.append(ch);
        return builder.toString();
    }

    /**
     * Adds the Kotlin class object for the descriptor's runtime class, not the descriptor's own
     * text. A null descriptor throws NullPointerException from getClass.
     */
    public static String appendTypeName(KotlinTypeMarker descriptor, StringBuilder builder) {
        builder.append(Reflection.getOrCreateKotlinClass(descriptor.getClass()));
        return builder.toString();
    }

    public static String appendMemberTypeName(TypeConstructorMarker member, StringBuilder builder) {
        builder.append(Reflection.getOrCreateKotlinClass(member.getClass()));
        return builder.toString();
    }

    /**
     * The parser's position text comes first and the caller's text follows it.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String text) {
        builder.append(parser.getPositionDescription());
        builder.append(text);
        return builder.toString();
    }

    /**
     * Integer division runs before the multiplication, so the remainder is dropped: value 7,
     * divisor 2, factor 3, offset 1 gives 7/2=3, then 3*3+1=10. A divisor of 0 throws
     * ArithmeticException.
     */
    public static int scaleAndOffset(int value, int divisor, int factor, int offset) {
        return value / divisor * factor + offset;
    }

    public static StringBuilder newBuilderWithChar(char ch) {
        return new StringBuilder().append(ch);
    }

    /**
     * The capacity only presizes the buffer; a negative capacity throws
     * NegativeArraySizeException.
     */
    public static StringBuilder newBuilderWithCapacity(int capacity, String text) {
        return new StringBuilder(capacity).append(text);
    }

    public static StringBuilder newBuilderWithString(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Returns the builder rather than a string, so the caller can keep adding. The number is added
     * as decimal text: "a", 5, "b" gives "a5b".
     */
    public static StringBuilder buildStringWithInt(String first, int number, String second) {
        return new StringBuilder().append(first).append(number).append(second);
    }

    public static StringBuilder buildStringWithTwoInts(String first, int number, String second, int number2, String third) {
        return new StringBuilder().append(first).append(number).append(second).append(number2).append(third);
    }

    public static StringBuilder concatTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder concatThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * The descriptor is added through its own toString text, unlike appendTypeName, which adds its
     * runtime class.
     */
    public static StringBuilder concatWithDescriptor(String first, KotlinTypeMarker descriptor, String second) {
        return new StringBuilder().append(first).append(descriptor).append(second);
    }

    public static StringBuilder concatWithMemberType(String first, TypeConstructorMarker member, String second) {
        return new StringBuilder().append(first).append(member).append(second);
    }

    /**
     * String.valueOf turns a null text into "null", so null with offset 2 gives 6.
     */
    public static int lengthPlusInt(String text, int offset) {
        return String.valueOf(text).length() + offset;
    }

    /**
     * The map is filled before a new, empty builder is returned; that builder has no tie to the
     * map. If key1 equals key2, value2 replaces value1.
     */
    public static StringBuilder putTwoPairs(Map map, String key1, String value1, String key2, String value2) {
        map.put(key1, value1);
        map.put(key2, value2);
        return new StringBuilder();
    }

    /**
     * Returns a new, empty set sized by capacity, separate from the map. A negative capacity
     * throws IllegalArgumentException.
     */
    public static HashSet putAndCreateSet(HashMap map, String key, TableInfo.Column value, int capacity) {
        map.put(key, value);
        return new HashSet(capacity);
    }

    /**
     * The builder starts as a copy of first, and second is merged over it by protobuf rules.
     * Neither input is changed.
     */
    public static ProtoBuf.Type mergeAndBuild(ProtoBuf.Type first, ProtoBuf.Type second) {
        ProtoBuf.Type.Builder builder = ProtoBuf.Type.newBuilder(first);
        builder.mergeFrom(second);
        return builder.build();
    }

    /**
     * Runs the statements in argument order. If one throws, the later ones do not run, and the
     * earlier ones stay applied unless the caller wraps the calls in a transaction.
     */
    public static void sendFourStrings(SupportSQLiteDatabase writer, String first, String second, String third, String fourth) {
        writer.execSQL(first);
        writer.execSQL(second);
        writer.execSQL(third);
        writer.execSQL(fourth);
    }

    /**
     * Only the remote id is read from content. itemContent and position pass to the listener
     * unchanged, and the prefix is joined in front of the id by string concatenation.
     */
    public static void bindContentView(Content content, String prefix, ContentItemListener callbacks, View view, Content itemContent, int position) {
        callbacks.onContentItem(view, Intrinsics.stringPlus(prefix, content.getRemoteId()), itemContent, position);
    }

    /**
     * Returns nothing, so the caller reads the builder. getName gives the binary name, such as
     * "java.util.Map$Entry" for a nested class.
     */
    public static void appendClassNameSuffix(Class type, StringBuilder builder, String suffix) {
        builder.append(type.getName());
        builder.append(suffix);
    }

    /**
     * Example: value 5, base 2, factor 1.5, offset 1 gives 3*1.5+1=5.5.
     */
    public static float scaleDifference(float value, float base, float factor, float offset) {
        return (value - base) * factor + offset;
    }

    public static void appendStringCharString(StringBuilder builder, String first, char ch, String second) {
        builder.append(first);
        builder.append(ch);
        builder.append(second);
    }

    /**
     * Int arithmetic wraps silently on overflow.
     */
    public static int scaleDifferenceInt(int value, int base, int factor, int offset) {
        return (value - base) * factor + offset;
    }

    public static void appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String buildThreeStrings(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /**
     * Logs the builder's whole content at warn level under the caller's tag, so any text already
     * in the builder is logged as well.
     */
    public static void logAppendedStrings(StringBuilder builder, String first, String second, String third, String tag) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        Log.w(tag, builder.toString());
    }

    /**
     * Moves the reader past the next property name. JsonReader throws if the next token is not a
     * name.
     */
    public static String readNextName(JsonReader reader) throws IOException {
        String name = reader.nextName();
        name.hashCode();
        return name;
    }

    /**
     * The whole content of the builder is copied onto target, including text it held before this
     * call.
     */
    public static void appendToBuilder(StringBuilder builder, String first, String second, StringBuilder target) {
        builder.append(first);
        builder.append(second);
        target.append(builder.toString());
    }

    public static String appendViewDescription(RecyclerView view, StringBuilder builder) {
        builder.append(view.toString());
        return builder.toString();
    }

    /**
     * Example: "a".hashCode() is 97, so offset 3 and factor 2 give (97+3)*2=200. Int overflow
     * wraps silently.
     */
    public static int hashScale(String text, int offset, int factor) {
        return (text.hashCode() + offset) * factor;
    }

    public static String appendClassName(Class type, StringBuilder builder) {
        builder.append(type.getName());
        return builder.toString();
    }

    /**
     * The value stored under key is the builder's whole content, not only first and second.
     */
    public static void putAppended(StringBuilder builder, String first, String second, Map map, String key) {
        builder.append(first);
        builder.append(second);
        map.put(key, builder.toString());
    }

    public static String appendClassNameAndSuffix(Class type, StringBuilder builder, String suffix) {
        builder.append(type.getName());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * HashSet drops duplicates, so the set grows by zero to four elements.
     */
    public static void addFourToSet(HashSet set, String first, String second, String third, String fourth) {
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    /**
     * The simple name appears twice: type String with "(" and ")" gives "String(String)".
     */
    public static String appendSimpleNames(Class type, StringBuilder builder, String first, String second) {
        builder.append(type.getSimpleName());
        builder.append(first);
        builder.append(type.getSimpleName());
        builder.append(second);
        return builder.toString();
    }

    /**
     * Checks the element of the allocation's Type, not the allocation itself.
     */
    public static boolean isElementCompatible(Allocation allocation, Element element) {
        return allocation.getType().getElement().isCompatible(element);
    }

    /**
     * Uses the object's runtime class, so a subclass instance gives the subclass name. A null
     * object throws NullPointerException.
     */
    public static String appendObjectClassName(Object object, StringBuilder builder, String suffix) {
        builder.append(object.getClass().getName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String buildCharAndStrings(int capacity, char ch, String first, String second) {
        return new StringBuilder(capacity).append(ch).append(first).append(second).toString();
    }

    /**
     * Java concatenation turns a null string into "null".
     */
    public static String concatCharString(String first, char ch, String second) {
        return first + ch + second;
    }

    public static String buildStringAndInt(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }

    public static String concatInt(String text, int number) {
        return text + number;
    }

    public static String buildMixedParts(int capacity, String first, int number, String second, int number2) {
        return new StringBuilder(capacity).append(first).append(number).append(second).append(number2).toString();
    }

    public static String concatIntString(String first, int number, String second) {
        return first + number + second;
    }

    /**
     * Example: a=2, b=3, c=4, d=5 gives (6+4)*5=50.
     */
    public static int multiplyAddMultiply(int a, int b, int c, int d) {
        return (a * b + c) * d;
    }

    public static String concatTwoInts(String first, int number, String second, int number2) {
        return first + number + second + number2;
    }

    public static String concatMixedFive(String first, int number, String second, int number2, String third) {
        return first + number + second + number2 + third;
    }

    public static String concatLong(String text, long value) {
        return text + value;
    }

    public static String concatUri(String text, Uri uri) {
        return text + uri;
    }

    public static String concatFragment(String first, Fragment fragment, String second) {
        return first + fragment + second;
    }

    public static String concatTwoValues(String first, TableInfo firstValue, String second, TableInfo secondValue) {
        return first + firstValue + second + secondValue;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String joinThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * A Class here gives its toString text, such as "class java.lang.String".
     */
    public static String concatType(String text, Type type) {
        return text + type;
    }

    public static String concatValue(String text, Object value) {
        return text + value;
    }

    /**
     * Multiplication runs before division: 5, 3, 2, 1 gives 15/2=7, then 8. A c of 0 throws
     * ArithmeticException.
     */
    public static int multiplyDivideAdd(int a, int b, int c, int d) {
        return a * b / c + d;
    }

    public static String appendIntChar(StringBuilder builder, int number, char ch) {
        builder.append(number);
        builder.append(ch);
        return builder.toString();
    }

    public static String appendIntString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    /** A StringBuilder starting with the given text (the generated models' toString). */
    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }
}
