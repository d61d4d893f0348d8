package com.melnorel.dxrepository.data.model.game.product

/**
 * The detail of one game product. No caller reads a field of it yet.
 */
class GameProductDetail
