package app.converters

import android.content.Context
import com.lorredex.database.config.MuuzzerDatabase
import k.a.b.b.a

class DatabaseFactory : (Context) -> MuuzzerDatabase {
  override fun invoke(context: Context): MuuzzerDatabase {
    val dbVal =  a.w(context, MuuzzerDatabase::class.java,
      "muuzzer-db")
    // Migrations are registered before build so the built database can upgrade from older schema
    // versions.
    dbVal.addMigrations(*Defaults.defaultMigrations.toTypedArray())
    dbVal.addCallback(PreloadCallback(context))
    return dbVal.build()
  }

  companion object {
    val instance = DatabaseFactory()
  }
}
