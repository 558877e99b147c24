package unnamed

/** An alarm hub's extension module; related tells whether it is linked. */
data class ExtensionModule(var related: Boolean)
