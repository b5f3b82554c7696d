-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


-- ===================================================================
--
-- Table tldr_dat_data_table
--

-- ===================================================================

drop table tldr_dat_data_table cascade constraints;
create table tldr_dat_data_table
( 
    dat_job_id                    number(9, 0),
    dat_record_id                 number(9, 0),
    dat_name                      varchar2(256),
    dat_value                     varchar2(256)
)  ;


drop synonym dat;
create synonym dat for tldr_dat_data_table;

-- ===================================================================
--
-- Table tldr_stt_status_table
--

-- ===================================================================

drop table tldr_stt_status_table cascade constraints;
create table tldr_stt_status_table
( 
    stt_job_id                    number(9, 0),
    stt_record_id                 number(9, 0),
    stt_status                    varchar2(256),
    stt_timestamp                 date
)  ;


drop synonym stt;
create synonym stt for tldr_stt_status_table;




