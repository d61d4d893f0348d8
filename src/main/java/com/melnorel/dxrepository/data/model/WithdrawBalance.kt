package com.melnorel.dxrepository.data.model

/**
 * Balance data read before a withdrawal. No caller reads a field of it yet.
 */
class WithdrawBalance
