package com.melnorel.dxrepository.data.model

/**
 * One entry of the user's message lists. No screen reads a field of it yet.
 */
class Notification
