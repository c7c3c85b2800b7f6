// Stand-in for the VisiBroker ORB's bind options, which can't be had here: the Helpers' bind
// passes it on, and the stand-in ORB does not read it.
package com.inprise.vbroker.CORBA;

public class BindOptions
{
}
