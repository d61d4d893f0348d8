package com.melnorel.dxrepository.data.model.game

/**
 * A filter option, or the service areas, of one game. No caller reads a field of it yet.
 */
class GameFilter
