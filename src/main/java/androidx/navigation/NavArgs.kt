package androidx.navigation

/*
* This interface serves as a marker interface for Safe Args generated classes.
*/
interface NavArgs
