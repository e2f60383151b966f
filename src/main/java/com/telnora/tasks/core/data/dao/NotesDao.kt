/*
 * Declares the Room queries for notes and their images, and Room builds the implementation. Writes
 * replace any row that conflicts on its key. Both search queries wrap their argument in %
 * wildcards, so it can match anywhere in the lower-cased summary.
 */
package com.telnora.tasks.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.telnora.tasks.core.data.models.ImageFile
import com.telnora.tasks.core.data.models.Note
import com.telnora.tasks.core.data.models.NoteWithImages

@Dao
interface NotesDao {

    /**
     * With REPLACE, saving a note whose key already exists overwrites that row and does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNote(note: Note)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertImageFile(imageFile: ImageFile)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertImageFiles(imageFiles: List<ImageFile>)

    @Delete
    fun deleteNote(note: Note)

    @Delete
    fun deleteImageFile(imageFile: ImageFile)

    @Query("DELETE FROM Note")
    fun deleteAllNotes()

    @Query("DELETE FROM ImageFile")
    fun deleteAllImageFiles()

    @Transaction
    @Query("SELECT id FROM ImageFile")
    fun getAllImageFileIds(): List<Int>

    /**
     * A null key binds NULL, and `key`=NULL is never true, so the result is then null.
     */
    @Transaction
    @Query("SELECT * FROM Note WHERE `key`=?")
    fun getNoteWithImages(key: String?): NoteWithImages?

    @Transaction
    @Query("SELECT * FROM Note WHERE archived=?")
    fun getNotesByArchived(archived: Boolean): List<Note>

    /**
     * Example: query "milk" with archived false matches an unarchived note whose summary "Buy
     * Milk" lowers to "buy milk". A % or _ inside the query also acts as a wildcard.
     */
    @Transaction
    @Query(
        """
        SELECT *
        FROM Note
        WHERE LOWER(summary) LIKE '%' || ? || '%'
        AND archived=?"""
    )
    fun searchNotesByArchived(query: String, archived: Boolean): List<NoteWithImages>

    @Transaction
    @Query("SELECT * FROM ImageFile WHERE id=?")
    fun getImageFileById(imageId: Int): ImageFile?

    @Transaction
    @Query("SELECT * FROM ImageFile WHERE noteId=?")
    fun getImageFilesByNoteId(noteId: String?): List<ImageFile>

    @Transaction
    @Query(
        """
        SELECT *
        FROM Note
        WHERE LOWER(summary) LIKE '%' || ? || '%'"""
    )
    /**
     * The LiveData runs the search again when the Note table changes. A null searchQuery makes the
     * whole pattern NULL, so no note matches.
     */
    fun searchNotesLive(searchQuery: String?): LiveData<List<Note>>
}
