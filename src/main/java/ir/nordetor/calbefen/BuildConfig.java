package ir.nordetor.calbefen;

public final class BuildConfig {
    public static final Boolean Calender = true;
    public static final Boolean isFirstVersion = Calender;
}
