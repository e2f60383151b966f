package com.telnora.tasks.core.cloud.completables

/** The actions run after an item comes back from the cloud. Backup and delete need none of them. */
class CompletableManager
