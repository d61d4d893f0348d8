package com.melnorel.dxrepository.data.model.game

/**
 * One game account delivered with an order. No caller reads a field of it yet.
 */
class Account
