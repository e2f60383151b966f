package com.telnora.tasks.birthdays.create

/**
 * Answers the contact permission asked by the contact switch: once it is granted, the contact
 * picker follows the switch.
 */
class InitContactViewPermission(
  private val activity: AddBirthdayActivity,
  private val isChecked: Boolean
) : (String) -> Unit {
  override fun invoke(permission: String) {
    activity.vm.contactReadAccess.value = isChecked
  }
}
