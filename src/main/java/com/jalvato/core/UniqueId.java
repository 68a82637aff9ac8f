/*
 * Builds identifiers from three parts: a random int chosen once per class load, a millisecond
 * value and a short counter. Every construction runs under one lock, so the shared clock value and
 * counter advance consistently across threads. Equality compares all three parts, and toString
 * joins them in hex, separated by colons.
 */
package com.jalvato.core;

import java.io.Serializable;
import java.security.SecureRandom;

final class UniqueId implements Serializable
{
    private static int baseSeed = 0;
    private static boolean seedReady = false;
    private static final Object lock = new Object();
    private static long lastMillis = System.currentTimeMillis();
    /**
     * Starts at Short.MIN_VALUE; indices MIN_VALUE through MAX_VALUE - 1, 65535 in all, are handed
     * out before the clock wait below.
     */
    private static short sequence = Short.MIN_VALUE;
    private final int seed;
    private final long createdAt;
    private final short index;
    
    public UniqueId()
    {
        synchronized (lock)
        {
            if (!seedReady)
            {
                SecureRandom secureRandom = new SecureRandom();
                baseSeed = secureRandom.nextInt();
                seedReady = true;
            }
            seed = baseSeed;
            // lastMillis moves forward only here, once the counter is used up, so ids made in a
            // burst share their batch's timestamp rather than their own creation time.
            if (sequence == Short.MAX_VALUE)
            {
                // Sequence exhausted for this millisecond: wait for the clock to advance
                boolean interrupted = Thread.interrupted();
                boolean done = false;
                while (!done)
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis > lastMillis)
                    {
                        lastMillis = currentTimeMillis;
                        sequence = Short.MIN_VALUE;
                        done = true;
                    }
                    else
                    {
                        try
                        {
                            Thread.sleep(1L);
                        }
                        catch (java.lang.InterruptedException interruptedException)
                        {
                            interrupted = true;
                        }
                    }
                }
                // The interrupt flag is cleared for the sleep loop and restored afterwards, so an
                // interrupt neither ends the wait early nor gets lost.
                if (interrupted)
                {
                    Thread.currentThread().interrupt();
                }
            }
            createdAt = lastMillis;
            index = sequence++;
        }
    }
    
    @Override
    public final boolean equals(Object other)
    {
        boolean result;
        if (!(other instanceof UniqueId))
        {
            result = false;
        }
        else {
            UniqueId uniqueId = (UniqueId)other;
            result = seed == uniqueId.seed && index == uniqueId.index && createdAt == uniqueId.createdAt;
        }
        return result;
    }
    
    @Override
    public final int hashCode()
    {
        // Keeps the low 32 bits of the timestamp and adds the index; equal ids hash alike since
        // both values take part in equals.
        return (int)createdAt + index;
    }
    
    @Override
    public final String toString()
    {
        // Example: seed 255, time 4096 and index -32768 give ff:1000:-8000; negative parts keep
        // their minus sign.
        return Integer.toString(seed, 16) + ":" + Long.toString(createdAt, 16) + ":" + Integer.toString(index, 16);
    }
}
