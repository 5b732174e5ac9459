/*
 * Immutable GraphQL input object describing a user profile. marshaller hands it to ProfileWriter
 * for serialization. equals compares all six fields, and hashCode derives a value from the same
 * six fields and caches it after the first call.
 */
package app.content.model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;


public final class UserProfile implements InputType {
  public final String emailId;

  public final String quillName;

  /**
   * Input wrappers separate "not provided" from a provided value. ProfileWriter relies on this
   * distinction to omit fields.
   */
  public final Input<String> photoUrl;

  public final AuthMethod authType;

  public final Input<String> accessToken;

  public final Input<String> fullName;

  /**
   * Set only after hashCache holds the final value, so later calls reuse the cached hash.
   */
  public transient volatile boolean hashComputed;

  public transient volatile int hashCache;

  public UserProfile(
      String emailId,
      String quillName,
      Input<String> photoUrl,
      AuthMethod authType,
      Input<String> accessToken,
      Input<String> fullName
  ) {
    this.emailId = emailId;
    this.quillName = quillName;
    this.photoUrl = photoUrl;
    this.authType = authType;
    this.accessToken = accessToken;
    this.fullName = fullName;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new ProfileWriter(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserProfile) {
      UserProfile that = (UserProfile) o;
      // Every field is dereferenced, so an instance with any null field throws a
      // NullPointerException here.
      return ((this.emailId.equals(that.emailId)))
       && ((this.quillName.equals(that.quillName)))
       && ((this.photoUrl.equals(that.photoUrl)))
       && ((this.authType.equals(that.authType)))
       && ((this.accessToken.equals(that.accessToken)))
       && ((this.fullName.equals(that.fullName)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two threads racing here both compute the same value from the final fields, so caching
    // without a lock still yields a consistent hash.
    if (!hashComputed) {
      hashCache = 1;
      // Multiplication binds tighter than XOR, so each step is (1000003 * previous) ^ field hash.
      // Starting from 1 with an emailId hash of 5 gives 1000003 ^ 5 = 1000006.
      hashCache = 1000003 * hashCache ^ emailId.hashCode();
      hashCache = 1000003 * hashCache ^ quillName.hashCode();
      hashCache = 1000003 * hashCache ^ photoUrl.hashCode();
      hashCache = 1000003 * hashCache ^ authType.hashCode();
      hashCache = 1000003 * hashCache ^ accessToken.hashCode();
      hashCache = 1000003 * hashCache ^ fullName.hashCode();
      hashComputed = true;
    }
    return hashCache;
  }
}
