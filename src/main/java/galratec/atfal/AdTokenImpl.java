package galratec.atfal;

/**
 * Carries no state. A new instance is made on every show attempt.
 */
public  final class AdTokenImpl implements MyApplication.AdToken{
    // Just a marker class.
    }
