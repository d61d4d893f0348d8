package com.melnorel.dxrepository.data.model.game.product

/**
 * One game product of a search page. No caller reads a field of it yet.
 */
class GameProduct
