/*
 * Declares a marker annotation that takes no parameters of its own.
 */
package solteria.immutator.annotation

annotation class Immutable
