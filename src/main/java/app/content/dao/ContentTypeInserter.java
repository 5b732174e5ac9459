/*
 * Declares one operation that takes any number of ContentType values to insert.
 */
package app.content.dao;

import com.lorredex.domain.content.ContentType;

public interface ContentTypeInserter {

    void insertContentTypes(ContentType ...contentTypes);
}
