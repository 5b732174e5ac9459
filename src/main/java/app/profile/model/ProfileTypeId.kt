package app.profile.model

/** The type's id (11 or 25), as the profile screens read it. */
val ProfileType.typeId: Int get() = getTypeId()

/** The appreciations the user's work received, as the profile's count cards read them. */
val UserStats.appreciations get() = numAppreciations
