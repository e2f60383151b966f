/*
 * Runs the DAOs against a fresh in-memory Room database for each test. setUp builds the database
 * and starts Koin with dbModule bound to it. Each test then resolves its DAOs from the global Koin
 * context, inserts fixtures, checks the plain and LiveData queries and deletes rows again.
 * LiveData results are read through watch, which idles the Robolectric main looper before
 * returning the last value it observed. tearDown stops Koin and closes the database, so the next
 * test starts with empty tables and a new graph.
 */
package com.telnora.tasks.core.data

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.telnora.tasks.core.cloud.converters.NoteToOldNoteConverter
import com.telnora.tasks.core.data.dao.BirthdaysDao
import com.telnora.tasks.core.data.dao.CalendarEventsDao
import com.telnora.tasks.core.data.dao.GoogleTaskListsDao
import com.telnora.tasks.core.data.dao.GoogleTasksDao
import com.telnora.tasks.core.data.dao.NotesDao
import com.telnora.tasks.core.data.dao.PlacesDao
import com.telnora.tasks.core.data.dao.RecentQueryDao
import com.telnora.tasks.core.data.dao.RecurPresetDao
import com.telnora.tasks.core.data.dao.ReminderDao
import com.telnora.tasks.core.data.dao.ReminderGroupDao
import com.telnora.tasks.core.data.dao.UsedTimeDao
import com.telnora.tasks.core.data.models.Birthday
import com.telnora.tasks.core.data.models.CalendarEvent
import com.telnora.tasks.core.data.models.GoogleTask
import com.telnora.tasks.core.data.models.GoogleTaskList
import com.telnora.tasks.core.data.models.ImageFile
import com.telnora.tasks.core.data.models.Note
import com.telnora.tasks.core.data.models.NoteWithImages
import com.telnora.tasks.core.data.models.Place
import com.telnora.tasks.core.data.models.RecentQuery
import com.telnora.tasks.core.data.models.RecentQueryTarget
import com.telnora.tasks.core.data.models.RecentQueryType
import com.telnora.tasks.core.data.models.RecurPreset
import com.telnora.tasks.core.data.models.Reminder
import com.telnora.tasks.core.data.models.ReminderGroup
import com.telnora.tasks.core.data.models.ShopItem
import com.telnora.tasks.core.data.models.UsedTime
import com.telnora.tasks.core.utils.dbModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime

/** Each DAO of the app's Koin module over an in-memory database: insert, its queries, delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaoTest {
    /**
     * Rebuilt in every setUp and closed in tearDown, so rows never carry over from one test to the
     * next.
     */
    private lateinit var db: AppDb
    /**
     * Resolves T from the running Koin context, which setUp has started over the current db;
     * calling it before setUp would find no context.
     */
    private inline fun <reified T : Any> dao(): T = GlobalContext.get().get()

    @Before
    fun setUp() {
        // Main-thread queries are allowed and both executors run each task inline, so inserts and
        // queries finish synchronously on the test thread. Only the LiveData deliveries wait on
        // the main looper, and watch idles that looper.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDb::class.java)
            .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
        // tearDown stops Koin after each test, so this normally starts a new graph bound to the
        // new db; if a context were still running, its DAOs would keep pointing at the previous
        // database.
        if (GlobalContext.getOrNull() == null) {
            startKoin { modules(dbModule(db)) }
        }
    }

    @After
    fun tearDown() {
        // Clears the global context so the next setUp's null check starts Koin again over the next
        // database.
        stopKoin()
        db.close()
    }

    /** Observes the LiveData; the returned function gives its latest value once the looper is idle. */
    private fun <T> watch(live: LiveData<T>): () -> T? {
        // Holds the most recent emission and stays null until the observer first fires.
        var value: T? = null
        // observeForever activates the LiveData without a lifecycle owner, which is what makes
        // Room run the query and keep re-running it after writes.
        live.observeForever { value = it }
        // Idles the main looper on every call, so values posted after an insert or delete are
        // delivered before the latest one is returned.
        return { shadowOf(Looper.getMainLooper()).idle(); value }
    }

    @Test
    fun remindersWithListsPlacesAndShopItemsReadBackEqual() {
        val dao = dao<ReminderDao>()
        val all = watch(dao.observeAll())
        // Before any insert the query emits an empty list, not null.
        assertEquals(listOf<Reminder>(), all())
        // r1 fills the list and nested fields (hours, weekdays, attachments, places, shop items),
        // so reading it back equal shows all of them survive storage.
        val r1 = Reminder(summary = "Buy", noteId = "n1", groupUuId = "g1", uuId = "r1", type = 10,
            uniqueId = 7, isActive = true, hours = listOf(9, 18), weekdays = listOf(0, 1, 1),
            attachmentFiles = listOf("a.txt"), updatedAt = "2024-01-02",
            places = listOf(Place(radius = 50, latitude = 1.5, longitude = -2.25, name = "Home", id = "p1", tags = listOf("t"))),
            shoppings = listOf(ShopItem("Milk", true), ShopItem("Tea")))
        // r2 differs from r1 in every key the filtered queries use: type 20, keys n2 and g2, and
        // isRemoved set.
        val r2 = Reminder(noteId = "n2", groupUuId = "g2", uuId = "r2", type = 20, isRemoved = true)
        dao.insert(r1)
        dao.insertAll(listOf(r2))

        // Insertion order is kept here: r1 from insert, then r2 from insertAll.
        assertEquals(listOf(r1, r2), all())
        assertEquals(r1, dao.findById("r1"))
        assertEquals(r1, watch(dao.observeById("r1"))())
        // Of the types 20 and 30, only 20 exists (r2); the unmatched type adds nothing.
        assertEquals(listOf(r2), dao.findByTypes(intArrayOf(20, 30)))
        assertEquals(listOf(r1, r2), watch(dao.observeByTypes(intArrayOf(10, 20)))())
        // r1's Int uniqueId 7 is looked up through the string "7".
        assertEquals(r1, dao.findByUid("7"))
        assertEquals(listOf(r1), dao.findByKeyAndFlag("n1", true))
        assertEquals(listOf(r2), watch(dao.observeByKey("n2"))())
        assertEquals(listOf(r1), dao.findByTwoKeys("n1", "g1"))
        assertEquals(listOf(r1), dao.findByTwoKeysAndFlags("n1", "g1"))
        assertEquals(listOf(r2), watch(dao.observeByTwoKeysAndFlags("n2", "g2", false, true))())
        assertEquals(listOf(r1), watch(dao.observeByKeyAndFlags("n1", "n2", true, false))())
        assertEquals(listOf(r2), watch(dao.observeByGroupId("g2"))())
        // r1 and r2 differ in isActive and isRemoved, and each of these flag queries returns
        // exactly one of them.
        assertEquals(listOf(r2), dao.findByFlags(false, true))
        assertEquals(listOf(r1), dao.findByActive(true))

        dao.delete(r1)
        assertNull(dao.findById("r1"))
        assertEquals(listOf(r2), all())
        // Removes the listed rows; r1 is then reinserted to check getAll without going through
        // LiveData.
        dao.deleteAll(listOf(r2))
        dao.insert(r1)
        assertEquals(listOf(r1), dao.getAll())
        // The no-argument deleteAll empties the table.
        dao.deleteAll()
        assertEquals(listOf<Reminder>(), dao.getAll())
    }

    @Test
    fun birthdays() {
        val dao = dao<BirthdaysDao>()
        // All three LiveData are watched before the inserts, so their later values show that Room
        // re-ran the queries after the writes.
        val all = watch(dao.getAllLive())
        // "an" finds "Ann", so the name filter matches regardless of case.
        val byName = watch(dao.getLiveByName("an"))
        // Only Ann's "1|2" is among the requested day-month keys; Bob's "9|9" is not.
        val byDays = watch(dao.getLiveByDayMonths(arrayListOf("1|2", "3|4")))
        val ann = Birthday(name = "Ann", date = "2000-02-01", dayMonth = "1|2", uuId = "b1", contactId = 5L, ignoreYear = true)
        val bob = Birthday(name = "Bob", dayMonth = "9|9", uuId = "b2")
        dao.insert(ann)
        // insertSuspend is a suspend function, so runBlocking is needed to call it from the test.
        runBlocking { dao.insertSuspend(bob) }

        assertEquals(listOf(ann, bob), all())
        assertEquals(listOf(ann), byName())
        assertEquals(listOf(ann), byDays())
        assertEquals(listOf(ann, bob), dao.getAll())
        assertEquals(bob, dao.getByUuId("b2"))
        assertEquals(listOf(bob), dao.searchByName("bo"))
        assertEquals(listOf(bob), dao.getByDayMonth("9|9"))
        // Deletes by key alone; Bob is left.
        dao.deleteByUuId("b1")
        assertEquals(listOf(bob), all())
        dao.deleteAll()
        assertEquals(listOf<Birthday>(), dao.getAll())
    }

    @Test
    fun groupsAndCalendarEvents() {
        val groups = dao<ReminderGroupDao>()
        val live = watch(groups.getAllLive())
        val work = ReminderGroup("Work", "g1", 3, "2024-01-01", false)
        val home = ReminderGroup("Home", "g2", 4, "2024-01-02", true)
        groups.insert(work)
        groups.insertAll(arrayListOf(home))
        // Home is listed before Work although Work was inserted first, so these queries sort by a
        // column rather than by insertion order.
        assertEquals(listOf(home, work), live())
        assertEquals(listOf(home, work), groups.getAll())
        assertEquals(listOf(work), watch(groups.searchByTitle("wor"))())
        assertEquals(work, groups.findByUuId("g1"))
        // findDefault(true) returns home, the only group built with true as its last argument.
        assertEquals(home, groups.findDefault(true))
        groups.delete(home)
        assertEquals(listOf(work), groups.getAll())
        groups.deleteAll()
        assertEquals(listOf<ReminderGroup>(), groups.getAll())

        val events = dao<CalendarEventsDao>()
        // Both events share reminder id "r1", so getByReminderId returns both in insertion order.
        val e1 = CalendarEvent("r1", "content://e/1", 11L, true, "e1")
        val e2 = CalendarEvent("r1", "content://e/2", 12L, false, "e2")
        events.insert(e1)
        events.insert(e2)
        assertEquals(listOf(e1, e2), events.getByReminderId("r1"))
        assertEquals(listOf(11L, 12L), events.getAllEventIds())
        events.delete(e1)
        // e1 is removed by entity and e2 by its key; both delete paths are covered.
        events.deleteByUuId("e2")
        assertEquals(listOf<CalendarEvent>(), events.getByReminderId("r1"))
    }

    @Test
    fun notesWithImages() {
        val dao = dao<NotesDao>()
        // "sho" matches "Shop list" and the "shop" inside "Old shop", whether or not the note is
        // archived.
        val live = watch(dao.searchNotesLive("sho"))
        val note = Note(summary = "Shop list", key = "k1", date = "2024", color = 2, opacity = 80, archived = false)
        val old = Note(summary = "Old shop", key = "k2", archived = true)
        val image = ImageFile(byteArrayOf(1, 2, 3), "k1", 0, "/img/1.png", "1.png")
        dao.insertNote(note)
        dao.insertNote(old)
        dao.insertImageFile(image)
        // The second image has null bytes and is still stored and counted.
        dao.insertImageFiles(listOf(ImageFile(null, "k1", 0, "/img/2.png", "2.png")))

        assertEquals(listOf(note, old), live())
        val ids = dao.getAllImageFileIds()
        assertEquals(2, ids.size)
        // ids[0] is the first inserted image, as the bytes and path checked below show.
        val stored = dao.getImageFileById(ids[0])!!
        // Arrays compare by reference, so the bytes are compared as lists.
        assertEquals(listOf<Byte>(1, 2, 3), stored.image!!.toList())
        assertEquals("/img/1.png", stored.filePath)
        val withImages = dao.getNoteWithImages("k1")!!
        assertEquals(note, withImages.note)
        // Both images are linked to the note through the key k1 and come back in insertion order.
        assertEquals(listOf("1.png", "2.png"), withImages.images.map { it.fileName })
        assertEquals(listOf(old), dao.getNotesByArchived(true))
        // The archived note has no images, so its relation holds an empty list; "old" finds "Old
        // shop" regardless of case.
        assertEquals(listOf(NoteWithImages(old, listOf())), dao.searchNotesByArchived("old", true))
        assertEquals(2, dao.getImageFilesByNoteId("k1").size)

        dao.deleteImageFile(stored)
        assertEquals(1, dao.getImageFilesByNoteId("k1").size)
        dao.deleteNote(old)
        assertEquals(listOf(note), live())
        // Notes and images are cleared by separate calls; only after both are gone do the k1
        // lookup and the id list come back empty.
        dao.deleteAllNotes()
        dao.deleteAllImageFiles()
        assertNull(dao.getNoteWithImages("k1"))
        assertEquals(listOf<Int>(), dao.getAllImageFileIds())
    }

    @Test
    fun usedTimesRecurPresetsAndRecentQueries() {
        val times = dao<UsedTimeDao>()
        val top = watch(times.getTopUsed())
        times.insert(UsedTime(useCount = 3, timeMills = 60_000L, timeString = "00:01:00"))
        times.insert(UsedTime(useCount = 1, timeMills = 5_000L, timeString = "00:00:05"))
        // The id is generated by the database, so it is read back before comparing.
        val minute = times.getByTimeMills(60_000L)!!
        // Positional arguments follow useCount, id, timeMills, timeString, as the named arguments
        // above show.
        assertEquals(UsedTime(3, minute.id, 60_000L, "00:01:00"), minute)
        // Only the entry used 3 times is in the top list; the entry used once is not.
        assertEquals(listOf(minute), top())

        val presets = dao<RecurPresetDao>()
        val daily = RecurPreset("p1", "FREQ=DAILY", "Daily")
        presets.insert(RecurPreset("p2", "FREQ=WEEKLY", "Weekly"))
        presets.insert(daily)
        assertEquals(daily, presets.findById("p1"))
        // Daily comes first although it was inserted second, so getAll does not return insertion
        // order.
        assertEquals(listOf("Daily", "Weekly"), presets.getAll().map { it.name })
        presets.deleteById("p1")
        assertNull(presets.findById("p1"))

        val queries = dao<RecentQueryDao>()
        val recent = watch(queries.getAll())
        // Id 0 lets the database assign the key, hence the copy with stored.id below.
        val query = RecentQuery(RecentQueryType.OBJECT, "milk", LocalDateTime.of(2024, 5, 6, 7, 8), 0,
            "r1", RecentQueryTarget.REMINDER)
        queries.insert(query)
        val stored = queries.findByText("milk")!!
        // Equality after taking over the id shows the time value and both enums round-trip.
        assertEquals(query.copy(id = stored.id), stored)
        assertEquals(listOf(stored), recent())
        // "il" sits inside "milk", so the text search matches substrings.
        assertEquals(listOf(stored), watch(queries.searchByText("il"))())
    }

    @Test
    fun placesAndGoogleTasks() {
        val places = dao<PlacesDao>()
        val place = Place(100, 2, 51.5, -0.12, "Office", "p1", "Street 1", "2024", listOf("work"))
        places.insert(place)
        assertEquals(listOf(place), places.getAll())
        assertEquals(place, places.getById("p1"))
        places.delete(place)
        assertNull(places.getById("p1"))

        val lists = dao<GoogleTaskListsDao>()
        val list = GoogleTaskList("Tasks", "l1", 1, "e", "tasks#taskList", "http://l1", 99L, 5, 1)
        lists.insert(list)
        assertEquals(listOf(list), lists.getAll())
        assertEquals(list, lists.getById("l1"))
        lists.delete(list)
        assertEquals(listOf<GoogleTaskList>(), lists.getAll())

        val tasks = dao<GoogleTasksDao>()
        val task = GoogleTask("Call", "t1", 1L, 0, 2L, "e", "tasks#task", "notes", "", "0001", "http://t1",
            3L, "l1", "needsAction", "r1", 0)
        tasks.insert(task)
        assertEquals(listOf(task), tasks.getAll())
        assertEquals(task, tasks.getById("t1"))
        tasks.delete(task)
        assertNull(tasks.getById("t1"))

        // Only checks that the graph can build this converter.
        assertNotNull(GlobalContext.get().get<NoteToOldNoteConverter>())
        // clearAllTables empties every table before tearDown closes the database.
        db.clearAllTables()
    }
}
