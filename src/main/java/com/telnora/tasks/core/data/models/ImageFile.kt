package com.telnora.tasks.core.data.models

/** A row of the ImageFile table: an image of the note noteId. id 0 lets the table pick one. */
data class ImageFile(
    var image: ByteArray? = null,
    var noteId: String? = "",
    @JvmField var id: Int = 0,
    var filePath: String? = "",
    var fileName: String? = ""
)
