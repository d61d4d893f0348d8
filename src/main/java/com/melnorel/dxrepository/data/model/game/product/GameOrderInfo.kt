package com.melnorel.dxrepository.data.model.game.product

/**
 * The preview of a game order. No caller reads a field of it yet.
 */
class GameOrderInfo
