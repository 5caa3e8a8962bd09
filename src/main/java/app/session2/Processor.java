package app.session2;

import Vg.d_2;

import app.handler.Handler;

import app.scheduling.Scheduler;

public interface Processor {
    Object process(Input input, d_2 continuation);

    public interface Input {
        Handler getHandler();

        Scheduler getScheduler();
    }
}
