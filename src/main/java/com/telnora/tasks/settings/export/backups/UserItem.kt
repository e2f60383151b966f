/*
 * Holds a fixed name and photo plus mutable quota, used, count and kind, all defaulted.
 */
package com.telnora.tasks.settings.export.backups

import com.telnora.tasks.settings.export.BackupsFragment

data class UserItem(
  val name: String = "",
  val photo: String = "",
  var quota: Long = 0,
  var used: Long = 0,
  var count: Int = 0,
  var kind: BackupsFragment.Info? = null
)
