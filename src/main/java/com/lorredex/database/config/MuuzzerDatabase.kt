/*
 * Declares the app's Room database over the sixteen listed entity tables and exposes one abstract
 * property per DAO, which Room's generated subclass implements. The companion object passes
 * SingletonHolder a builder lambda that creates the database from a Context, and
 * DatabaseIntializer calls getInstance on it at startup. The schema is at version 1 and no
 * migrations are supplied, so a version change rebuilds the tables.
 */
package com.lorredex.database.config

import app.converters.PreloadCallback
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.content.dao.ContentDao
import app.content.dao.ContentDao2
import app.content.dao.ContentDao3
import app.content.dao.ContentKeywordDao
import app.content.dao.ContentTypeInserter
import app.content.dao.DraftDao
import app.content.dao.DraftDao2
import app.content.dao.EventDao
import app.content.dao.LanguageDao
import app.content.dao.LevelDao
import app.content.dao.ProfileDao
import app.content.dao.ReadingDao
import app.content.model2.ContentEntity
import app.content.model2.ContentHasPropertiesEntity
import app.content.model2.DraftEntity
import app.content.ui.SingletonHolder
import app.editor.keyword.KeywordEntity
import app.content.model2.ContentHasKeywordsEntity as ContentKeywords
import app.content.model2.EventTypeEntity as EventEntity
import app.content.model2.StatsSummary as EventReadEntity
import app.content.model2.UserLevel as LevelEntity
import app.comment.repository.ReadContentPartial as PartialContentEntity
import app.profile.model.Bounds as PointsEntity
import app.profile.model.UserEntity
import com.lorredex.domain.content.ContentType as ContentTypeEntity
import com.lorredex.domain.content.Language as LanguageEntity
import timber.log.Timber

/**
 * With exportSchema true, Room's annotation processor writes a schema JSON for each version when a
 * schema location is configured for the build.
 */
@Database(
    entities = [
        PointsReceivedEntity::class,
        PointsEntity::class,
        UserEntity::class,
        EventEntity::class,
        EventReadEntity::class,
        LanguageEntity::class,
        LevelEntity::class,
        ContentEntity::class,
        ContentHasPropertiesEntity::class,
        ContentTypeEntity::class,
        KeywordEntity::class,
        ContentKeywords::class,
        PartialContentEntity::class,
        DraftEntity::class,
        SpellingErrorEntity::class,
        NotificationEntity::class,
    ],
    version = 1,
    exportSchema = true,
)
abstract class MuuzzerDatabase : RoomDatabase() {

    abstract val eventDao: EventDao
    abstract val contentKeywordDao: ContentKeywordDao
    abstract val draftDao2: DraftDao2
    abstract val levelDao: LevelDao

    abstract val languageDao: LanguageDao
    abstract val contentDao: ContentDao
    abstract val contentDao2: ContentDao2
    abstract val contentDao3: ContentDao3
    abstract val contentTypeInserter: ContentTypeInserter
    abstract val draftDao: DraftDao
    abstract val profileDao: ProfileDao
    abstract val readingDao: ReadingDao

    /**
     * The companion is named factory and extends SingletonHolder; the lambda passed to it is what
     * builds the database.
     */
    companion object factory : SingletonHolder<MuuzzerDatabase, Context>(
        { context ->
            Timber.d(
                "[Singleton DatabseHolder] initializing database instance... [* mRoom database factory class called]"
            )
            /**
             * Builds from the application context so the database does not hold an Activity, and
             * names the database file after the class's simple name, MuuzzerDatabase. Because of
             * fallbackToDestructiveMigration, raising the version drops and recreates every table
             * and loses stored rows. PreloadCallback is attached with the application context.
             */
            Room.databaseBuilder(
                context.applicationContext,
                    MuuzzerDatabase::class.java,
                    MuuzzerDatabase::class.java.simpleName // database is named after the class
            )
                .fallbackToDestructiveMigration()
                .addCallback(PreloadCallback(context.applicationContext))
                .build()
        }
    )
}
