package com.melnorel.dxrepository.data.model

/**
 * The member's balance summary; no caller reads its fields yet.
 */
class BalanceBrief
