package com.melnorel.dxrepository.data.model

/**
 * Points information returned before a box is opened. No caller reads a field of it yet.
 */
class UnboxingOrder
