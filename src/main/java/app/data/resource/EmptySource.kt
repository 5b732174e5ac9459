package app.data.resource

/**
 * Placeholder value emitted by the default [DatabaseLoader.loadFromDb].
 */
class EmptySource
