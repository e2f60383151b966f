package com.telnora.tasks.core.cloud.repositories

/** Reads the item of one kind that a cloud job backs up. */
interface DatabaseRepository<T> {
  fun get(id: String): T?
}
