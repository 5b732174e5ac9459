// Stand-in for the ImageKit SDK's exception (com.imagekit.android, not served): thrown when ImageKit
// is set up with a context that is not the Application.
package com.imagekit.android.exception

class ApplicationContextExpectedException : Exception("ImageKit needs the application context")
