package app.content.dao;

import com.lorredex.domain.content.ContentType;

/**
 * Writes content types with INSERT OR REPLACE, so a row whose key matches an existing one replaces
 * that row instead of failing.
 */
public final class ContentTypeDao implements ContentTypeInserter {
  public final l.z.m_2 database;
  public final l.z.h<ContentType> contentTypeInsertionAdapter;

  public ContentTypeDao(l.z.m_2 database) {
    this.database = database;
    this.contentTypeInsertionAdapter = new l.z.h<ContentType>(database) {

      @Override
      public void e(l.c0.a.f stmt, ContentType entity) {
        stmt.p0(1, entity.getTypeId());
        if (entity.getName() == null) {
          stmt.M(2);
        } else {
          stmt.c(2, entity.getName());
        }
        stmt.p0(3, entity.getCharLimit());
        if (entity.getIllustrationUrl() == null) {
          stmt.M(4);
        } else {
          stmt.c(4, entity.getIllustrationUrl());
        }
        stmt.p0(5, entity.getKeywordLimit());
        if (entity.getDescription() == null) {
          stmt.M(6);
        } else {
          stmt.c(6, entity.getDescription());
        }
        // isActive and show_cover_in_reading are stored as 1 or 0.
        final int _tmp = entity.isActive() ? 1 : 0;
        stmt.p0(7, _tmp);
        if (entity.getCode() == null) {
          stmt.M(8);
        } else {
          stmt.c(8, entity.getCode());
        }
        final int _tmp_1 = entity.getShowCoverInReading() ? 1 : 0;
        stmt.p0(9, _tmp_1);
        if (entity.getDefaultThumbnailUrl() == null) {
          stmt.M(10);
        } else {
          stmt.c(10, entity.getDefaultThumbnailUrl());
        }
      }

      @Override
      public String c() {
        return "INSERT OR REPLACE INTO `content_types` (`type_id`,`content_type_name`,`char_limit`,`illustration_url`,`keyword_limit`,`description`,`isActive`,`code`,`show_cover_in_reading`,`default_thumbnail_url`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public void insertContentTypes(final ContentType... types) {
    this.database.b();
    this.database.a();
    this.database.i();
    try {
      final l.z.h<ContentType> contentTypeInsertionAdapter = this.contentTypeInsertionAdapter;
      // One statement is reused for every element. An empty array binds nothing and inserts no
      // rows.
      final l.c0.a.f stmt = contentTypeInsertionAdapter.a();
      try {
        for (ContentType value : types) {
          contentTypeInsertionAdapter.e(stmt, value);
          stmt.H0();
        }
      }
      finally {
        contentTypeInsertionAdapter.d(stmt);
      }
      // Reached only when every element was bound without throwing.
      this.database.o();
    } finally {
      this.database.j();
    }
  }
}
