package com.melnorel.dxrepository.data.model.game

/**
 * One game of the game search. No caller reads a field of it yet.
 */
class Game
