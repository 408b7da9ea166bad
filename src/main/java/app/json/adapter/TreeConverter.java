package app.json.adapter;

import ga.q_2;

/**
 * Turns one parsed JSON element into a resource object. Each subclass decides the resulting type.
 */
public abstract class TreeConverter
{
    public abstract Object convert( final q_2 element );
}
