/*
 * Stores supported languages: saveLanguages writes the whole list through a single insert adapter
 * inside one transaction, so either every row is written or none is.
 */
package app.content.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorredex.domain.content.Language;

import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LanguageDaoImpl implements LanguageDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Language> __insertionAdapterOfLanguage;

  public LanguageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguage = new EntityInsertionAdapter<Language>(__db) {
      @Override
      public String createQuery() {
        // With ABORT, a constraint conflict on any row throws; setTransactionSuccessful is then
        // never reached, so the earlier rows are rolled back too.
        return "INSERT OR ABORT INTO `supported_languages` (`name`,`language_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Language value) {
        // Name and id are both strings, and either one may be null, which is bound as SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
      }
    };
  }

  @Override
  public void saveLanguages(final List<Language> languages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguage.insert(languages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
