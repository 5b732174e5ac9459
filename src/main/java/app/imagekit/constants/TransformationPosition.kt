package app.imagekit.constants

/** Where an image URL carries its transformations: in the path or in the query. */
enum class TransformationPosition { PATH, QUERY }
