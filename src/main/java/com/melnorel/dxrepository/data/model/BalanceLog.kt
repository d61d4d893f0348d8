package com.melnorel.dxrepository.data.model

/**
 * One entry of the member's balance history; no caller reads its fields yet.
 */
class BalanceLog
