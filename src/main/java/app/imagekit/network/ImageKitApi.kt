package app.imagekit.network

/** The ImageKit web API; the app calls none of its endpoints. */
interface ImageKitApi
